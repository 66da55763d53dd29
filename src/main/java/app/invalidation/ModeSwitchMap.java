/*
 * Builds a lookup table indexed by JournalMode position, used to pick a case for each journal
 * mode.
 */
package app.invalidation;

import androidx.room.RoomDatabase.JournalMode;

public abstract class ModeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to every JournalMode constant; entries left unset stay 0.
        int[] mapping = new int[JournalMode.values().length];
        // Each entry is guarded by a NoSuchFieldError catch, so a constant missing at runtime
        // leaves its slot at 0 instead of failing class load.
        try {
            JournalMode mode = JournalMode.TRUNCATE;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            JournalMode mode = JournalMode.WRITE_AHEAD_LOGGING;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
