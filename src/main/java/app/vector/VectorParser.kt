/*
 * Wraps an XML resource parser to read float attributes and accumulates the changing-configuration
 * flags of every TypedArray it reads; equality and hashing cover both the parser and the
 * accumulated flags.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import xml.AttributeChecker

class VectorParser(
    val parser: XmlResourceParser,
) {

    var config: Int = 0

    fun getNamedFloat(array: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        // Falls back to defaultValue without reading the array when the XML lacks the named
        // attribute.
        val value = if (AttributeChecker.hasAttribute(parser, attrName)) array.getFloat(index, defaultValue) else defaultValue
        updateConfig(array.changingConfigurations)
        return value
    }

    fun updateConfig(flags: Int) {
        // Bitwise OR only adds flags, so 0x1 then 0x4 leaves config at 0x5.
        config = flags or config
    }

    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$config)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorParser) return false
        if (parser != other.parser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
