package app.store;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.drarevo.app.data.local.LiteTranslationDao;
import com.google.android.gms.internal.play_billing.v0_2;

import entity.LiteTranslation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-generated LiteTranslationDao implementation. Inserts go through DaoCallback (type 0 IGNORE, 1
 * REPLACE); the read is DatabaseQuery type 1. Room hands each body its raw connection, which the
 * bodies see through c2.a_2.
 */
public final class LiteTranslationDao_Impl implements LiteTranslationDao {
    private final RoomDatabase __db;
    public final v0_2 insertIgnoreAdapter;
    public final v0_2 insertReplaceAdapter;

    public LiteTranslationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.insertIgnoreAdapter = new EntityInsertAdapter(2);
        this.insertReplaceAdapter = new EntityInsertAdapter(3);
    }

    @Override
    public Object insert(LiteTranslation translation, Continuation<? super Unit> $completion) {
        DaoCallback body = new DaoCallback(this, translation, 0);
        // Writes pass read-only false and in-transaction true, so Room runs the body on a writable
        // connection inside a transaction.
        return DBUtil.performSuspending(__db, false, true, _connection -> (Unit) body.invoke(new c2.a_2(_connection)), $completion);
    }

    @Override
    public Object upsert(LiteTranslation translation, Continuation<? super Unit> $completion) {
        DaoCallback body = new DaoCallback(this, translation, 1);
        // Same write path as insert; only the DaoCallback type, 1 for REPLACE, differs.
        return DBUtil.performSuspending(__db, false, true, _connection -> (Unit) body.invoke(new c2.a_2(_connection)), $completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getTranslations(String gatewayId, Continuation<? super List<LiteTranslation>> $completion) {
        DatabaseQuery body = new DatabaseQuery(gatewayId, 1);
        // The read is read-only and outside a transaction; the unchecked cast holds only while
        // DatabaseQuery type 1 returns a list of LiteTranslation.
        return DBUtil.performSuspending(__db, true, false, _connection -> (List<LiteTranslation>) body.invoke(new c2.a_2(_connection)), $completion);
    }
}
