// Stand-in: Play Billing's Purchase, read from its JSON as the library does: purchaseToken, products
// and c, the parsed JSON whose b(name) reads a flag such as "acknowledged" (absent counts as true).
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String)
{
    @JvmField
    val c = Json(JSONObject(originalJson))

    val purchaseToken: String get() = c.json.getString("purchaseToken")

    /**
     * Ignores a lone productId key, which Play Billing also reads.
     */
    val products: List<String>
        get() = c.json.optJSONArray("productIds")?.let { ids -> List(ids.length()) { ids.getString(it) } } ?: emptyList()

    class Json(val json: JSONObject)
    {
        fun b(name: String): Boolean = json.optBoolean(name, true)
    }
}
