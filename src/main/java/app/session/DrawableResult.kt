/*
 * Value holder pairing a bitmap drawable with a cached flag, compared and hashed by both fields.
 */
package app.session

import android.graphics.drawable.BitmapDrawable

class DrawableResult(
    val drawable: BitmapDrawable,
    val isCached: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableResult) return false
        return drawable == other.drawable && isCached == other.isCached
    }

    /**
     * Combines both fields so equal results hash alike.
     */
    override fun hashCode(): Int = drawable.hashCode() * 31 + isCached.hashCode()
}
