/*
 * Abstract ViewGroup base that leaves its deactivate, release and reuse lifecycle hooks to
 * subclasses.
 */
package app.ui2;

import app.node.OwnerScope;
import app.runtime.NodeLifecycleCallback;

import android.view.ViewGroup;

import app.viewcompat.NestedScrollingHost;

public abstract class BaseViewGroup extends ViewGroup implements NestedScrollingHost, NodeLifecycleCallback, OwnerScope {
    @Override
    public abstract void onDeactivate();

    @Override
    public abstract void onRelease();

    @Override
    public abstract void onReuse();

    protected BaseViewGroup() {
        // Passes a null Context to ViewGroup.
        super(null);
    }
}
