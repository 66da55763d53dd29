/*
 * Keeps one shared MutableEventFlow, created once when the class loads and wrapped in a
 * ReadOnlyEventFlow during static init.
 */
package app.locale2;

import app.flow.EventFlows;
import app.flow.MutableEventFlow;
import app.flow.ReadOnlyEventFlow;

public abstract class CacheHolder {
    public static final MutableEventFlow cache = EventFlows.create(0, 1, null, 5);

    static {
        new ReadOnlyEventFlow(cache);
    }
}
