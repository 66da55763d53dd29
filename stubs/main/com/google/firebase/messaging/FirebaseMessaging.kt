// Stand-in: Firebase Messaging's token call (FirebaseMessaging.getInstance().token), not served here.
// There is no Firebase server: this install's registration token is a random one, made once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor()
{
    private val current = UUID.randomUUID().toString()

    val token: Task<String> get() = Task(current)

    companion object
    {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
