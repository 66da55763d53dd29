// Stand-in: the made-up `base.ContextFunction`; kind 17 is the restore half of the NavHostController
// saver: a new controller for the context with the saved back stack.
package base

import android.content.Context
import android.os.Bundle
import navigation.NavHostController

class ContextFunction(val kind: Int, val context: Context) : (Bundle) -> NavHostController
{
    // kind is ignored here.
    override fun invoke(state: Bundle): NavHostController = NavHostController(context).apply { restoreState(state) }
}
