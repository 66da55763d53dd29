package app.persistent;

import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

/**
 * Iterates a list stored as a trie of 32-wide blocks plus a tail array, with the shared index
 * counting across both parts.
 */
public final class TrieListIterator extends IndexedIterator {
    public final TrieIterator root;
    public final Object[] tail;

    public TrieListIterator(Object[] root, Object[] tail, int index, int size, int depth) {
        super(index, size);
        this.tail = tail;
        // number of elements held in the trie, i.e. everything before the last block of 32
        int rootSize = size - 1 & ~31;
        // Clamps the start index to the trie's range; for example, size 70 gives a trie size of 69
        // & ~31 = 64, so index 68 puts the trie iterator at 64 and the tail serves the rest.
        int coerceAtMost = RangesKt.coerceAtMost(index, rootSize);
        this.root = new TrieIterator(root, coerceAtMost, rootSize, depth);
    }

    @Override public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator trieIterator = this.root;
        if (trieIterator.hasNext()) {
            index++;
            return trieIterator.next();
        }
        // Once the trie is exhausted, positions map into the tail by subtracting the trie size:
        // index 66 with trie size 64 reads tail[2].
        int current = this.index;
        this.index = current + 1;
        return this.tail[current - trieIterator.size];
    }

    @Override public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int current = index;
        TrieIterator trieIterator = this.root;
        int trieSize = trieIterator.size;
        // Above the trie size, the step back reads the tail, so index 65 returns tail[0] and
        // leaves the index at 64; at or below it, the trie iterator handles the step.
        if (current > trieSize) {
            int previousIndex = current - 1;
            this.index = previousIndex;
            return this.tail[previousIndex - trieSize];
        }
        int previousIndex = current - 1;
        this.index = previousIndex;
        return trieIterator.previous();
    }
}
