// Stand-in for Firebase Messaging's RemoteMessage (not served here): a push message as it arrives in
// an intent's extras, with its data pairs and the title and body of its notification payload.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle)
{
    /** Every string extra except the transport's own (`google.*`, `gcm.*`, `from`, …). */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it !in TRANSPORT_KEYS }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    /** Present when the message carries a notification title or body. */
    val notification: Notification?
        get() = Notification(text("title"), text("body")).takeIf { it.title != null || it.body != null }

    private fun text(key: String): String? = bundle.getString("gcm.notification.$key") ?: bundle.getString("gcm.n.$key")

    class Notification(val title: String?, val body: String?)

    private companion object
    {
        val TRANSPORT_KEYS = setOf("from", "collapse_key", "message_type")
    }
}
