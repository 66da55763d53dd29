/*
 * Holds one LiteTranslation until a connection is supplied: invoke casts its argument to a c2.a_2
 * connection and passes it, with the stored translation, to M on one of the DAO's two insert
 * adapters.
 */
package app.store;

import entity.LiteTranslation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoCallback implements Function1 {
    public final int type;
    public final LiteTranslationDao_Impl database;
    public final LiteTranslation translation;

    public DaoCallback(LiteTranslationDao_Impl database, LiteTranslation translation, int type) {
        this.type = type;
        this.database = database;
        this.translation = translation;
    }

    @Override
    public final Object invoke(Object obj) {
        // A type of 0 picks insertIgnoreAdapter, and every other value picks insertReplaceAdapter.
        switch (this.type) {
            case 0:
                c2.a_2 conn = (c2.a_2) obj;
                ((EntityInsertAdapter) this.database.insertIgnoreAdapter).M(conn, this.translation);
                return Unit.INSTANCE;
            default:
                c2.a_2 conn2 = (c2.a_2) obj;
                ((EntityInsertAdapter) this.database.insertReplaceAdapter).M(conn2, this.translation);
                return Unit.INSTANCE;
        }
    }
}
