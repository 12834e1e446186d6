/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {
    private static final Random RANDOM = new Random();

    /** A random whole number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** A random number from min (included) to max (excluded). */
    public static double randomDouble(double min, double max) {
        return min + RANDOM.nextDouble() * (max - min);
    }
}
