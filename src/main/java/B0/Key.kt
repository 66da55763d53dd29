package B0

import android.content.res.Resources

// The id part of the key is a fixed resource id, so only the theme is stored.
class Key(val theme: Resources.Theme) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Key) {
            return false
        }
        if (theme != other.theme) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The fixed id is folded into the hash; equality compares only the theme, which stays
        // consistent because the id never changes.
        return theme.hashCode() * 31 + 2131230916.hashCode()
    }

    override fun toString(): String {
        return "Key(theme=" + theme + ", id=2131230916)"
    }
}
