// Stand-in: `play_billing.C_2`, Play Billing's internal immutable map (here over a read-only Map).
package com.google.android.gms.internal.play_billing

@Suppress("UNCHECKED_CAST")
class C_2(map: Map<*, *>) : Map<Any?, Any?> by (map as Map<Any?, Any?>)
