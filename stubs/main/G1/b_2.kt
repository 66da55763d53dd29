// Stand-in: `G1.b_2`; a(composer) is LocalViewModelStoreOwner.current.
package G1

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2
{
    fun a(composer: runtime.Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}
