// Stand-in: `L.B3_2`, material3's SwitchColors constructor with its sixteen colours packed as Longs
// (checked thumb, track, border, icon; the same unchecked; then both disabled sets).
package L

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

fun B3_2(vararg colors: Long): SwitchColors = colors.map { Color(it.toULong()) }.let {
    SwitchColors(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11], it[12], it[13], it[14], it[15])
}
