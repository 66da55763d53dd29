// Stand-in for Firebase Messaging's FirebaseMessagingService (not served here): the service the push
// transport starts with a received message, or with a new registration token; it hands each to
// onMessageReceived or onNewToken off the main thread, as the real one does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service()
{
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        Thread {
            if (intent?.action == ACTION_NEW_TOKEN) intent.getStringExtra("token")?.let { onNewToken(it) }
            else intent?.extras?.let { onMessageReceived(RemoteMessage(it)) }
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    companion object
    {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
