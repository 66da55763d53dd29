// Stand-in: `app.http.ResponseBody`, OkHttp's ResponseBody.
package app.http

typealias ResponseBody = okhttp3.ResponseBody
