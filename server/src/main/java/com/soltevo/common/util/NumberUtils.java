package com.soltevo.common.util;

/**
 * Number helpers of the server side; the percentage follows the web UI's shared rule
 * ({@link com.soltevo.dfm.webui.shared.util.NumberUtils}).
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * numerator / denominator * 100; 0 for a zero denominator, null when either is null.
     */
    public static Double calculatePercent(Number numerator, Number denominator) {
        return com.soltevo.dfm.webui.shared.util.NumberUtils.calculatePercent(numerator, denominator);
    }
}
