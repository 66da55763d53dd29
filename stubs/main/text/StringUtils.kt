// Stand-in: the made-up `text.StringUtils`; concat joins its parts as string concatenation does.
package text

object StringUtils
{
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
