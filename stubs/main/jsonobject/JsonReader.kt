// Stand-in: the made-up `jsonobject.JsonReader`, org.json's JSONObject under the names PricingPhase
// calls (optString, optString with a fallback, optLong, optInt).
package jsonobject

import org.json.JSONObject

class JsonReader(private val json: JSONObject)
{
    fun readString(name: String): String = json.optString(name)
    fun readStringOrDefault(name: String, fallback: String): String = json.optString(name, fallback)
    fun readLong(name: String): Long = json.optLong(name)
    fun readInt(name: String): Int = json.optInt(name)
}
