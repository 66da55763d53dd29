// Stand-in: `T1.w_2`, room-runtime's PooledConnection; d = usePrepared(sql, block), the block getting the
// statement in its shrunk form c2.c_2.
package T1

import androidx.room.PooledConnection

class w_2(private val connection: PooledConnection)
{
    @Suppress("UNCHECKED_CAST")
    suspend fun d(sql: String, block: Function1<*, *>): Any? = connection.usePrepared(sql) { (block as (Any) -> Any?)(c2.c_2(it)) }
}
