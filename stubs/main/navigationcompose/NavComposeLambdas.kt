// Stand-in: the made-up `navigationcompose.NavComposeLambdas`; saveState is the save half of the
// NavHostController saver (its back stack as a Bundle).
package navigationcompose

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object NavComposeLambdas
{
    @JvmField
    val saveState: (SaverScope, NavHostController) -> Bundle? = { _, navController -> navController.saveState() }
}
