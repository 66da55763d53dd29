// Stand-in: `E.f_2`, foundation's RoundedCornerShape file: a = CircleShape, b = RoundedCornerShape with
// four corners in dp (topStart, topEnd, bottomEnd, bottomStart).
package E

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2
{
    @JvmField val a = CircleShape
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) = RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
