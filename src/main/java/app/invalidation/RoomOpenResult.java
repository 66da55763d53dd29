package app.invalidation;

/**
 * Immutable pair of a name and an enabled flag.
 */
public final class RoomOpenResult {

    public final String name;
    public final boolean enabled;

    public RoomOpenResult(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    /**
     * Same fields with the parameter order swapped, so callers can pass the two in either order.
     */
    public RoomOpenResult(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }
}
