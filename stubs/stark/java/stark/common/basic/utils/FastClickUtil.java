/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Tells a click that comes within INTERVAL_MS of the last one that passed.
 */
public class FastClickUtil {
    public static final long INTERVAL_MS = 500;
    private static long sLastClick = -INTERVAL_MS;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long since = now - sLastClick;
        // A clock that went back (a new run of the clock) starts a new count.
        if (since >= 0 && since < INTERVAL_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
