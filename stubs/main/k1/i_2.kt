// Stand-in: `k1.i_2`, androidx.core's TextViewCompat.OreoCallback (private there): the selection
// callback wrapped as TextViewCompat.wrapCustomSelectionActionModeCallback wraps it.
package k1

import android.view.ActionMode
import android.widget.TextView
import androidx.core.widget.TextViewCompat

class i_2(callback: ActionMode.Callback, textView: TextView) :
    ActionMode.Callback by TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback)!!
