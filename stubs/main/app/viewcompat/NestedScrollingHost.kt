// Stand-in: `app.viewcompat.NestedScrollingHost`, androidx.core's NestedScrollingParent3 under the name
// app.ui2.BaseViewGroup implements; Java needs a real type.
package app.viewcompat

interface NestedScrollingHost : androidx.core.view.NestedScrollingParent3
