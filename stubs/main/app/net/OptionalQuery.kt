// Stand-in: `app.net.OptionalQuery`, Retrofit's Converter as PurchaseHandler's merged OptionalConverter
// implements it (queryOptional = convert).
package app.net

interface OptionalQuery
{
    fun queryOptional(query: Any?): Any?
}
