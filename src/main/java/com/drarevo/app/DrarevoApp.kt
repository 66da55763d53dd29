package com.drarevo.app

import android.app.Application
import app.net.ApiException
import app.secure.AppPrefs
import com.drarevo.app.data.api.DrarevoApi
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
        Retrofit.Builder()
            .baseUrl(getString(R.string.api_base_url))
            .client(OkHttpClient.Builder().addInterceptor(ApiException.Converter).build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(DrarevoApi::class.java)
    }

    val appPrefs: AppPrefs by lazy { AppPrefs(this) }
    val tokenStore: AppPrefs get() = appPrefs

    fun api(): DrarevoApi = api
    fun appPrefs(): AppPrefs = appPrefs
    fun tokenStore(): AppPrefs = appPrefs
    fun authStore(): AppPrefs = appPrefs
    fun session(): AppPrefs = appPrefs
}
