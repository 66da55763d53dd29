/*
 * Keeps the app's session and device state in a private SharedPreferences file: access and refresh
 * tokens, an anonymous flag, a push token waiting for upload, the language, a WireGuard
 * configuration and a device id. The many aliases read or write the same few keys, so every caller
 * sees one value. An encrypted store in a separate file is built lazily and is touched only when
 * everything is wiped.
 */
package app.secure

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.util.UUID

class AppPrefs(val context: Context)
{
    /**
     * Every key this class uses lives in this one file. Writes use apply, so they reach memory at
     * once and disk later.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("drarevo_prefs", Context.MODE_PRIVATE)
    /**
     * Nothing is built until value is first read. In this class only clearAll reads it, and that
     * read creates the keystore master key and the encrypted file if they are missing.
     */
    val securePrefs: Lazy<Any?> = lazy {
        // The same store DispatchTask kind 0 builds inline.
        EncryptedSharedPreferences.create("drarevo_secure_prefs", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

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

    /** The access token under the names callers use for it; one stored value, `jwt_token`. */
    val token: String? get() = getJwtToken()
    fun token(): String? = getJwtToken()
    fun accessToken(): String? = getJwtToken()
    fun sessionToken(): String? = getJwtToken()
    fun getAuthToken(): String? = getJwtToken()
    val hasToken: Boolean get() = getJwtToken() != null
    val hasAccessToken: Boolean get() = getJwtToken() != null
    fun saveAccessToken(token: String?) = setJwtToken(token)
    fun setAccessToken(token: String?) = setJwtToken(token)

    fun refreshToken(): String? = prefs.getString("refresh_token", null)
    fun saveRefreshToken(token: String?) = setRefreshToken(token)
    fun canRefresh(): Boolean = refreshToken() != null

    /** Signs out: drops both tokens and the anonymous flag, keeps settings such as the language. */
    fun clear()
    {
        // device_id, pending_fcm_token, app_language and wg_config survive; clearAll removes them
        // too.
        prefs.edit().remove("jwt_token").remove("refresh_token").remove("is_anonymous").apply()
    }

    /** A push token waits in `pending_fcm_token` until it reaches the server. */
    fun saveFcmToken(token: String?) = setPendingFcmToken(token)
    fun setFcmToken(token: String?) = setPendingFcmToken(token)

    fun saveLanguage(lang: String?) = setAppLanguage(lang)

    /** The WireGuard configuration LoadWgConfig stored, for a tunnel started without one. */
    fun getWgConfig(): String? = prefs.getString("wg_config", null)

    /**
     * Because device_id is wiped as well, the next getDeviceId call computes the id again, and a
     * random fallback then yields a different id.
     */
    fun clearAll()
    {
        prefs.edit().clear().apply()
        (securePrefs.value as SharedPreferences).edit().clear().apply()
    }

    /**
     * Returns the stored id when there is one. Otherwise it uses ANDROID_ID, or a random UUID when
     * that is null, blank or equal to the one excluded value, and stores the result so later calls
     * return it unchanged.
     */
    fun getDeviceId(): String
    {
        val existing = prefs.getString("device_id", null)

        if (existing != null) {
            return existing
        }

        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val generated: String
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
