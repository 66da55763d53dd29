// Stand-in: room-runtime's InvalidationTracker under the shrunk names the code that R8 inlined from it
// reads: AppDatabaseOpenDelegate's onOpen (c, h, i, j) and InvalidationRunnable (state). Every member
// reads or writes the database's real tracker; Room keeps these fields private, so they are reached by
// reflection.
package app.invalidation;

import android.content.Intent;

import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.locks.ReentrantLock;

public final class MultiInstanceInvalidation {
    public final State state;
    /** implementation: the trigger-based tracker. */
    public final Implementation c;
    /** trackerLock */
    public final Object j;
    private final InvalidationTracker tracker;

    public MultiInstanceInvalidation(RoomDatabase database) {
        this.state = new State(database);
        this.tracker = database.getInvalidationTracker();
        this.c = new Implementation(field(tracker, "implementation"));
        this.j = field(tracker, "trackerLock");
    }

    /** multiInstanceInvalidationIntent */
    public Intent getH() {
        return (Intent) field(tracker, "multiInstanceInvalidationIntent");
    }

    /** multiInstanceInvalidationClient */
    public Client getI() {
        MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) field(tracker, "multiInstanceInvalidationClient");
        return client == null ? null : new Client(client);
    }

    /** The database: isStarted = inCompatibilityMode, isStopped = isOpenInternal. */
    public static final class State {
        private final RoomDatabase database;

        State(RoomDatabase database) {
            this.database = database;
        }

        public boolean isStarted() {
            return database.inCompatibilityMode$room_runtime_release();
        }

        public boolean isStopped() {
            return database.isOpenInternal();
        }
    }

    /** d = useTempTable, h = observedTableStates. */
    public static final class Implementation {
        public final boolean d;
        public final TableStates h;

        Implementation(Object implementation) {
            this.d = (Boolean) field(implementation, "useTempTable");
            this.h = new TableStates(field(implementation, "observedTableStates"));
        }
    }

    /** a = lock, d = needsSync (set under the lock). */
    public static final class TableStates {
        public final ReentrantLock a;
        private final Object states;

        TableStates(Object states) {
            this.states = states;
            this.a = (ReentrantLock) field(states, "lock");
        }

        public boolean getD() {
            return (Boolean) field(states, "needsSync");
        }

        public void setD(boolean needsSync) {
            try {
                declared(states, "needsSync").setBoolean(states, needsSync);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** a = start */
    public static final class Client {
        private final MultiInstanceInvalidationClient client;

        Client(MultiInstanceInvalidationClient client) {
            this.client = client;
        }

        public void a(Intent intent) {
            client.start(intent);
        }
    }

    private static Object field(Object owner, String name) {
        try {
            return declared(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only the owner's own class is searched, not its superclasses; a missing field makes every
     * member throw IllegalStateException.
     */
    private static Field declared(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
