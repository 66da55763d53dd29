// Stand-in: `xml.AttributeChecker`, androidx.core's TypedArrayUtils as app.vector.VectorParser calls it.
package xml

import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object AttributeChecker
{
    fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean = TypedArrayUtils.hasAttribute(parser, attrName)
}
