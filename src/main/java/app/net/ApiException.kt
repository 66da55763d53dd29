package app.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * A failed call to the app's server, with the HTTP status in [code]; callers test `code == 401`
 * to refresh or sign in again.
 */
open class ApiException(val code: Int, message: String?) : IOException(message)
{
    /** A reply with a non-2xx status. */
    class HttpError(code: Int, message: String?) : ApiException(code, message)

    /**
     * The one place where HTTP failures become [HttpError]: every suspend call that returns a body.
     * Calls declared as `Response<…>` or `Call<…>` get the reply itself and read its status.
     */
    object Converter : Interceptor
    {
        override fun intercept(chain: Interceptor.Chain): Response
        {
            val response = chain.proceed(chain.request())
            // Requests not made through a Retrofit interface method carry no Invocation tag and
            // pass through unchanged.
            val method = chain.request().tag(Invocation::class.java)?.method() ?: return response
            // A suspend method's last parameter is its Continuation, naming the return type, e.g.
            // Continuation<? super retrofit2.Response<User>>; no parameters gives "".
            val result = method.genericParameterTypes.lastOrNull()?.toString() ?: ""
            if (response.isSuccessful || !result.startsWith("kotlin.coroutines.Continuation") || "retrofit2.Response<" in result) {
                return response
            }
            // The body is never read once the exception is thrown, so it is closed here to release
            // the connection.
            response.close()
            throw HttpError(response.code, "HTTP ${response.code} ${response.message}")
        }
    }
}
