package com.soltevo.dfm.webui.shared.util;

/**
 * Static helper methods to deal with Numbers in a 'safe' way.
 *
 */
public class NumberUtils {
    /**
     * Static helpers only; the private constructor stops instantiation.
     */
    private NumberUtils() {
    }

    /**
     * Calculate the percent (10/100*100=10%).
     *
     * @param numerator
     * @param denominator
     * @return percent, 0 for a zero denominator, or null if cannot be calculated
     */
    public static Double calculatePercent(Number numerator, Number denominator) {
        if (numerator == null || denominator == null)
            return null;
        // A zero denominator gives 0 instead of infinity or NaN; for example 5 out of 0 returns 0.
        if (denominator.doubleValue() == 0) {
            return 0d;
        }
        double value = numerator.doubleValue()/denominator.doubleValue()*100;
        // Catches NaN from NaN inputs; an infinite numerator still gives an infinite result.
        if (Double.isNaN(value)) {
            return null;
        }
        return value;
    }

    /**
     * filter out very small values - eg -0.008762178 would display as -0.01
     * which is basically 0
     * @param value
     * @return value, or 0 for absolute values < 0.01
     */
    public static Double getSignificantValue(Double value) {
        // Rounds magnitudes below 0.01 to zero, so -0.0087 becomes 0 while 0.01 stays 0.01, and
        // null stays null.
        return (value != null)
            ? (Math.abs(value) < 0.01)
                ? 0d
                : value
            : null;
    }
}
