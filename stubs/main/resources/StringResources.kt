// Stand-in: the made-up `resources.StringResources` through which the Java files read string
// resources (stringResource(id, composer)) and the gateway-list tab icon (Material's Filled.Phone).
package resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

object StringResources
{
    @JvmStatic
    fun stringResource(id: Int, composer: runtime.Composer): String = composer.call { stringResource(id) }

    @JvmStatic
    fun gatewayListIcon(): ImageVector = Icons.Filled.Phone
}
