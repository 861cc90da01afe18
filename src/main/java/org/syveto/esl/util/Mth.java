/*
 * Clamps a long into the int range, so 3000000000 gives 2147483647 where a plain cast would wrap.
 */
package org.syveto.esl.util;

public class Mth {
    public static int longToIntSaturated(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
