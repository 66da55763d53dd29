package app.secure

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import java.util.UUID

class AppPrefs(val context: Context)
{
    val prefs: SharedPreferences = context.getSharedPreferences("drarevo_prefs", Context.MODE_PRIVATE)
    /**
     * The secure store is built on first access to value. That is when the keystore key and
     * keysets are created or loaded.
     */
    val securePrefs: Lazy<Any?> = lazy(DispatchTask(0, this))

    fun getJwtToken(): String? = prefs.getString("jwt_token", null)

    fun setJwtToken(token: String?)
    {
        prefs.edit().putString("jwt_token", token).apply()
    }

    fun setRefreshToken(token: String?)
    {
        prefs.edit().putString("refresh_token", token).apply()
    }

    fun isAnonymous(): Boolean = prefs.getBoolean("is_anonymous", false)

    fun setPendingFcmToken(token: String?)
    {
        if (token == null) prefs.edit().remove("pending_fcm_token").apply()
        else prefs.edit().putString("pending_fcm_token", token).apply()
    }

    fun setAppLanguage(lang: String?)
    {
        prefs.edit().putString("app_language", lang).apply()
    }

    fun clearAll()
    {
        prefs.edit().clear().apply()
        (securePrefs.value as SharedPreferences).edit().clear().apply()
    }

    fun getDeviceId(): String
    {
        // Once stored, the same ID is returned on every later call.
        val existing = prefs.getString("device_id", null)

        if (existing != null) {
            return existing
        }

        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val generated: String
        // A null or blank ANDROID_ID, or this one fixed value, is replaced with a random UUID.
        if (androidId == null || androidId.isBlank() || androidId == "9774d56d682e549c") {
            val local = UUID.randomUUID()
            generated = local.toString()
        }
        else {
            generated = androidId
        }

        prefs.edit().putString("device_id", generated).apply()

        return generated
    }
}
