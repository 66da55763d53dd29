// Stand-in: `app.runtime.NodeLifecycleCallback`, Compose's ComposeNodeLifecycleCallback (onReuse,
// onDeactivate, onRelease) under the name app.ui2.BaseViewGroup implements; Java needs a real type.
package app.runtime

interface NodeLifecycleCallback : androidx.compose.runtime.ComposeNodeLifecycleCallback
