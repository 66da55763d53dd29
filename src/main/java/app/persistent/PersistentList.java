package app.persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.immutable.PersistentListContract;
import app.immutable.SubListView;

import kotlin.collections.AbstractList;

/**
 * Base for persistent lists that builds contains, containsAll, iteration and subList on top of
 * indexOf and listIterator(int).
 */
public abstract class PersistentList extends AbstractList implements PersistentListContract {

    @Override public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    /**
     * An empty argument returns true at once; otherwise the first element not found stops the loop
     * with false.
     */
    @Override public final boolean containsAll(Collection elements) {
        Iterable<Object> iterable = elements;
        if ((iterable instanceof Collection) && ((Collection<?>) iterable).isEmpty()) {
            return true;
        }
        Iterator<Object> it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both iterator forms start at position 0 by calling listIterator(int).
     */
    @Override public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override public final Iterator iterator() {
        return listIterator(0);
    }

    @Override public final List subList(int fromIndex, int toIndex) {
        // Returns a view over this list between the two bounds rather than a copy.
        return new SubListView(this, fromIndex, toIndex);
    }

    /**
     * Copies the elements into a fresh builder, then returns the list the builder produces.
     */
    @Override public PersistentListContract addAllElements(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }
}
