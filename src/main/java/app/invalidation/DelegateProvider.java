package app.invalidation;

import app.sqlite.DatabaseHelper;

public interface DelegateProvider {
    /**
     * Returns the DatabaseHelper an implementation holds as its delegate.
     */
    DatabaseHelper getDelegate();
}
