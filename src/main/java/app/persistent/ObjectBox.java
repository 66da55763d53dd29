package app.persistent;

/**
 * Mutable holder for one object, which code can read and replace in place.
 */
public final class ObjectBox {
    public Object element;

    public ObjectBox(Object element) {
        this.element = element;
    }
}
