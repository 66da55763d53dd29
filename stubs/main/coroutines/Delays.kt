// Stand-in: `coroutines.Delays`; delay is kotlinx.coroutines' delay.
package coroutines

object Delays
{
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
