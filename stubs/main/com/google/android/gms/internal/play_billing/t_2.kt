// Stand-in: `play_billing.t_2`, Play Billing's internal immutable list; s is copyOf(collection).
package com.google.android.gms.internal.play_billing

object t_2
{
    fun <T> s(items: Collection<T>): List<T> = items.toList()
}
