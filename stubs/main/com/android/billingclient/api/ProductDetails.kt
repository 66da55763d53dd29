// Stand-in: Play Billing's ProductDetails, read from its JSON: id, type, name, title and the
// subscription offers, each with its token and pricing phases (app.billing.PricingPhase).
package com.android.billingclient.api

import app.billing.PricingPhase
import jsonobject.JsonReader
import org.json.JSONArray
import org.json.JSONObject

class ProductDetails(val originalJson: String)
{
    private val json = JSONObject(originalJson)
    val productId: String = json.optString("productId")
    val productType: String = json.optString("type")
    val name: String = json.optString("name")
    val title: String = json.optString("title")
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        json.optJSONArray("subscriptionOfferDetails")?.let { offers -> List(offers.length()) { SubscriptionOfferDetails(offers.getJSONObject(it)) } }

    class SubscriptionOfferDetails(json: JSONObject)
    {
        val offerToken: String = json.getString("offerIdToken")
        val pricingPhases: List<PricingPhase> = (json.optJSONArray("pricingPhases") ?: JSONArray()).let { phases ->
            List(phases.length()) { PricingPhase(JsonReader(phases.getJSONObject(it))) }
        }
    }
}
