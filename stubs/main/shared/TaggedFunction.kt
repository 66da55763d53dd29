// Stand-in: `shared.TaggedFunction`, an R8-merged class; as app.table.Table (FlatBuffers' Table, bundled in
// emoji2) uses it, kind 15 is FlatBuffers' Utf8Safe and tableDefault is Utf8.getDefault()'s shared one.
package shared

import androidx.emoji2.text.flatbuffer.Utf8
import androidx.emoji2.text.flatbuffer.Utf8Safe

class TaggedFunction(kind: Int)
{
    val utf8: Utf8 = Utf8Safe()

    companion object
    {
        @JvmField var tableDefault: TaggedFunction? = null
    }
}
