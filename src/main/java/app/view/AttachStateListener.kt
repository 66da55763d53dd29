/*
 * Attach-state listener that dispatches on an integer kind to act on its target object: the
 * accessibility kind registers listeners and a content-capture session on attach and removes them
 * on detach, while other kinds react only on detach. Layout kinds remove a global layout listener,
 * the input-method kind dismisses pending work unless an ancestor is tagged focused, and any other
 * kind cancels a Deferred. The target's runtime type must match the kind, otherwise the cast
 * throws ClassCastException.
 */
package app.view

import android.os.Build
import android.view.View
import capture.ContentCaptureHelper
import capture.PaneHelper
import capture.SessionWrapper
import concurrent.Deferred
import ui.AccessibilityState
import ui.HostView
import viewtree.ParentFinder

class AttachStateListener(
    val kind: Int,
    val target: Any,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            A11Y_STATE -> {
                val state = target as AccessibilityState
                state.accessibilityManager.addAccessibilityStateChangeListener(state.accessibilityStateListener)
                state.accessibilityManager.addTouchExplorationStateChangeListener(state.touchExplorationListener)
                if (Build.VERSION.SDK_INT >= 30) {
                    PaneHelper.configure(view, 1)
                }
                // Content capture needs API 29; below it, or when the view has no session, the
                // state holds null.
                state.contentCaptureSession = if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureHelper.getSession(view)?.let({ SessionWrapper(0, it, view) })
                } else {
                    null
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            GLOBAL_LAYOUT -> {
                val holder = target as GlobalLayoutHolder
                val observer = holder.treeObserver
                if (observer != null) {
                    // A dead observer cannot remove listeners, so the view's current observer
                    // replaces it before removal.
                    if (!observer.isAlive) {
                        holder.treeObserver = view.viewTreeObserver
                    }
                    val current = holder.treeObserver
                    current?.removeGlobalOnLayoutListener(holder.layoutListener)
                }
                // Layout kinds unregister this listener after one detach; the accessibility kind
                // stays registered to handle re-attachment.
                view.removeOnAttachStateChangeListener(this)
            }
            VIEWPORT_LAYOUT -> {
                val holder = target as ViewportHolder
                val observer = holder.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        holder.treeObserver = view.viewTreeObserver
                    }
                    val current = holder.treeObserver
                    current?.removeGlobalOnLayoutListener(holder.layoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            A11Y_STATE -> {
                val state = target as AccessibilityState
                state.handler.removeCallbacks(state.pendingRunnable)
                state.accessibilityManager.removeAccessibilityStateChangeListener(state.accessibilityStateListener)
                state.accessibilityManager.removeTouchExplorationStateChangeListener(state.touchExplorationListener)
                state.contentCaptureSession = null
            }
            INPUT_METHOD -> {
                val host = target as HostView
                val parents = generateSequence(host.parent, ParentFinder.INSTANCE)
                // Walks ancestors starting at the host's parent; a view tagged hasFocus true keeps
                // the pending work, while missing or non-Boolean tags count as false.
                val hasFocusedView = parents.any { it is View && (it.getTag(app.R.id.hasFocus) as? Boolean ?: false) }
                if (!hasFocusedView) {
                    host.dismissPending()
                }
            }
            else -> {
                // Unregisters before cancelling, so the Deferred is cancelled on the first detach
                // only.
                view.removeOnAttachStateChangeListener(this)
                val deferred = target as Deferred
                deferred.cancel(null)
            }
        }
    }

    companion object {
        const val GLOBAL_LAYOUT = 0
        const val VIEWPORT_LAYOUT = 1
        const val A11Y_STATE = 2
        const val INPUT_METHOD = 3
    }
}
