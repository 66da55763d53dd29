/*
 * Pairs an ImageVector with integer flags as a value whose equality and hash both cover both
 * fields.
 */
package B0

import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageVectorEntry) {
            return false
        }
        if (imageVector != other.imageVector) {
            return false
        }
        return configFlags == other.configFlags
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself, so a vector hash of 2 and flags of 5 give 2*31+5 = 67.
        return imageVector.hashCode() * 31 + configFlags.hashCode()
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ')'
    }
}
