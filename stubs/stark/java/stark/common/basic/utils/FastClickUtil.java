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
        if (now - sLastClick < INTERVAL_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
