package app.persistent;

import java.util.NoSuchElementException;

/**
 * A list iterator that is either a slice of an array or one single value, chosen by a kind flag
 * set in the constructor.
 */
public final class ArrayOrSingleIterator extends IndexedIterator {
    public final int kind;
    public final Object $value;

    /**
     * Kind 0 walks array positions from index up to size.
     */
    public ArrayOrSingleIterator(Object[] array, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.$value = array;
    }

    /**
     * Kind 1 treats the value as a one-element list, so the size is fixed at 1.
     */
    public ArrayOrSingleIterator(int index, Object value) {
        super(index, 1);
        this.kind = 1;
        this.$value = value;
    }

    /**
     * next reads and then advances, and previous steps back and then reads, so next followed by
     * previous returns the same element; kind 1 only moves the cursor and returns the stored
     * value.
     */
    @Override public final Object next() {
        switch (kind) {
            case 0:
                if (!hasNext()) throw new NoSuchElementException();
                return ((Object[]) $value)[index++];
            default:
                if (!hasNext()) throw new NoSuchElementException();
                index++;
                return $value;
        }
    }

    @Override public final Object previous() {
        switch (kind) {
            case 0:
                if (!hasPrevious()) throw new NoSuchElementException();
                return ((Object[]) $value)[--index];
            default:
                if (!hasPrevious()) throw new NoSuchElementException();
                index--;
                return $value;
        }
    }
}
