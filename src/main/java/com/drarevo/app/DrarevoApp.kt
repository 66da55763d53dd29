package com.drarevo.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.compose.runtime.mutableStateListOf
import androidx.room.Room
import app.net.ApiException
import app.secure.AppPrefs
import com.drarevo.app.data.api.DrarevoApi
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.local.AppDatabase
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application: holds the server API and the settings and token store, which callers reach as
 * properties or as calls under several names.
 */
class DrarevoApp : Application()
{
    /** Built on first use; the server's address is the `api_base_url` setting. */
    val api: DrarevoApi by lazy {
        // Retrofit rejects a base URL whose path doesn't end in '/'; a bad setting fails on the
        // first api use, not at launch.
        Retrofit.Builder()
            .baseUrl(getString(R.string.api_base_url))
            .client(OkHttpClient.Builder().addInterceptor(ApiException.Converter).build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(DrarevoApi::class.java)
    }

    /** Opened on first use; Room finds AppDatabase_Impl by name. */
    private val database: AppDatabase by lazy {
        // No migrations are added, so a schema version change without one makes Room fail the
        // open.
        Room.databaseBuilder(this, AppDatabase::class.java, "drarevo.db").build()
    }

    /** Translations pushed while the app runs; the push service adds, the translations tab shows them. */
    val translationStore = mutableStateListOf<IncomingTranslationItem>()

    val appPrefs: AppPrefs by lazy { AppPrefs(this) }

    override fun onCreate()
    {
        super.onCreate()
        // The push messages post on these channels (the VPN service creates its own); creating an
        // existing channel again changes nothing.
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A notification posts to one of these ids. Renaming an id creates a new channel and
        // leaves the old one in the system settings.
        listOf("translations" to "Translations", "gateway_status" to "Gateway status",
            "escalation" to "Escalations", "keyword_alert" to "Keyword alerts").forEach { (id, name) ->
            manager.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH))
        }
    }

    /**
     * Call forms of the lazy properties; each builds its value on the first call from either form.
     */
    fun api(): DrarevoApi = api
    fun database(): AppDatabase = database
}
