/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** The current time written in the pattern of SimpleDateFormat. */
    public static String timeByPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
