/*
 * Lets callers get a SupportSQLiteOpenHelper from any object that implements this interface.
 */
package app.invalidation;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateProvider {
    SupportSQLiteOpenHelper getDelegate();
}
