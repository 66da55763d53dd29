/*
 * Holds one ActionDispatcher in a public final field, set once by the constructor.
 */
package app.invalidation;

import app.onboarding.ActionDispatcher;

public final class ConfigHolder {

    public final ActionDispatcher config;

    public ConfigHolder(ActionDispatcher config) {
        this.config = config;
    }
}
