// Stand-in: `k2.i_2`, Coil's ImageLoader (Coil is not in the build): a small loader that fetches the
// model's URL with OkHttp and decodes it with BitmapFactory off the main thread.
package k2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class i_2(val context: Context)
{
    private val client = OkHttpClient()

    suspend fun load(model: Any?): Bitmap = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(model.toString()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            BitmapFactory.decodeStream(response.body!!.byteStream()) ?: throw IOException("Not an image: $model")
        }
    }
}
