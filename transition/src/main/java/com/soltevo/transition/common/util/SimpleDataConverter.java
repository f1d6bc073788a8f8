/*
 * Divides the count by 1024 again and again until it drops below 1024 or the largest unit is
 * reached, then rounds the value to two decimals.
 */
package com.soltevo.transition.common.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Writes a byte count the way people read it: 1536 gives "1.50 KB", 5368709120 gives "5.00 GB".
 */
public class SimpleDataConverter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private static final BigDecimal KILO = BigDecimal.valueOf(1024L);

    private final BigInteger bytes;

    public SimpleDataConverter(final BigInteger bytes) {
        this.bytes = bytes == null ? BigInteger.ZERO : bytes;
    }

    public String convertToPrintableFormat() {
        BigDecimal value = new BigDecimal(bytes);
        int unit = 0;
        // Stops at EB, so even larger counts print as thousands of EB; 1023 leaves the unit at 0.
        while (value.compareTo(KILO) >= 0 && unit < UNITS.length - 1) {
            value = value.divide(KILO, 10, RoundingMode.HALF_UP);
            unit++;
        }
        if (unit == 0) {
            // Plain bytes print as the whole count without decimals, e.g. "512 B"; null input
            // gives "0 B".
            return bytes + " " + UNITS[0];
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + UNITS[unit];
    }
}
