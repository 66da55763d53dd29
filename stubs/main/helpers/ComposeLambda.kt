// Stand-in: the made-up `helpers.ComposeLambda`; kind 20 creates the NavHostController for a context.
package helpers

import android.content.Context
import navigation.NavHostController

class ComposeLambda(val kind: Int, val context: Context) : () -> NavHostController
{
    override fun invoke(): NavHostController = NavHostController(context)
}
