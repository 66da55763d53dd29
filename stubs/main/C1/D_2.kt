// Stand-in: `C1.D_2`, the R8-merged ActivityResultContracts class; kind 2 is RequestPermission, the
// only one the files build.
package C1

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun D_2(kind: Int): ActivityResultContract<String, Boolean> = ActivityResultContracts.RequestPermission()
