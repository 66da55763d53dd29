/*
 * Base class for reading fields from a ByteBuffer through a vtable window; subclasses set buffer
 * and the vtable bounds, and the constructor creates the shared TaggedFunction default on first
 * use.
 */
package app.table;

import java.nio.ByteBuffer;

import shared.TaggedFunction;

public abstract class Table {
    public ByteBuffer buffer;
    public int bufferPos;
    public int vtableStart;
    public int vtableLength;

    public Table() {
        // Create the shared default instance on first use.
        if (TaggedFunction.tableDefault == null) {
            TaggedFunction.tableDefault = new TaggedFunction(15);
        }
    }

    public final int getShortField(int offset) {
        // With vtableLength 8, offset 6 reads the short at vtableStart + 6, while offset 8 or more
        // returns 0 without touching the buffer.
        return offset < this.vtableLength ? this.buffer.getShort(this.vtableStart + offset) : 0;
    }
}
