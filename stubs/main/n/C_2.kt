// Stand-in: `n.C_2`, the TextView subclass (AppCompatTextView, not in the build) whose layout params
// app.util.StringResources reads; only TextView members are read.
package n

typealias C_2 = android.widget.TextView
