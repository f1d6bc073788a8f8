/*
 * Turns a count into a short display string by choosing a scale from an ordered table: binary
 * units for byte sizes and thousand-based words for plain numbers. Each table picks the last entry
 * whose threshold is not above the value's magnitude, divides by that entry's divisor and formats
 * with its precision and suffix. Byte counts outside the long range take a separate BigDecimal
 * path fixed to EiB. Null inputs yield null.
 */
package com.soltevo.dfm.common.number;

import static com.soltevo.dfm.common.number.ByteMultiple.BYTES;
import static com.soltevo.dfm.common.number.ByteMultiple.EiB;
import static com.soltevo.dfm.common.number.ByteMultiple.GiB;
import static com.soltevo.dfm.common.number.ByteMultiple.KiB;
import static com.soltevo.dfm.common.number.ByteMultiple.MiB;
import static com.soltevo.dfm.common.number.ByteMultiple.PiB;
import static com.soltevo.dfm.common.number.ByteMultiple.TiB;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

@RuntimeRetainedGwtCompatible
/**
 * FIXME: add locale support - convert to use CLDR.
 */
public class NumberAbbreviationUtils {
    /**
     * Unit divisor for values shown as they are.
     */
    public static final long DEFAULT = 1L;
    public static final long THOUSAND = 1000;
    public static final long MILLION = 1000 * THOUSAND;
    public static final long BILLION = 1000 * MILLION;
    public static final long TRILLION = 1000 * BILLION;
    public static final long QUADRILLION = 1000 * TRILLION;
    /**
     * 10^18, the largest power of a thousand that fits in a long.
     */
    public static final long QUINTILLION = 1000 * QUADRILLION;

    /**
     * One row of a table: threshold is the smallest magnitude that selects it, divisor scales the
     * value, precision sets decimals and suffix follows the number.
     */
    static class AbbreviationEntry {
        final long threshold;
        final long divisor;
        final String suffix;
        final int precision;

        private AbbreviationEntry(long threshold, long divisor, int precision, String suffix) {
            this.threshold = threshold;
            this.divisor = divisor;
            this.precision = precision;
            this.suffix = suffix;
        }

        /**
         * Derives threshold and divisor from a unit, e.g. (10, KiB, 2) gives threshold 10240,
         * divisor 1024 and suffix " KiB".
         */
        private AbbreviationEntry(long thresholdUnitMulitplier, ByteMultiple divisorUnit, int precision) {
            this.threshold = thresholdUnitMulitplier * divisorUnit.getMultiplier();
            this.divisor = divisorUnit.getMultiplier();
            this.precision = precision;
            this.suffix = " " + divisorUnit.getAbbreviation();
        }
    }

    public static class AbbreviationTable {
        private final AbbreviationEntry[] entries;

        private AbbreviationTable(AbbreviationEntry... entries) {
            this.entries = entries;
        }

        public String abbreviate(long valueInSmallestUnit) {
            AbbreviationEntry entry = findAbbreviationEntry(valueInSmallestUnit);
            // Division is in double and keeps the sign, e.g. -1536 bytes gives -1.50 KiB.
            double number = (double) valueInSmallestUnit / entry.divisor;
            return NumberAbbreviationFormatter.format(number, entry.precision) + entry.suffix;
        }

        /**
         * Scans from index 1 and stops at the first threshold above the magnitude, returning the
         * entry before it, so thresholds must ascend and entry 0 is the fallback whatever its
         * threshold. E.g. 1536 passes 1024 but not 10240, giving the first KiB entry and 1.50 KiB;
         * 500 gives 500 bytes.
         */
        private AbbreviationEntry findAbbreviationEntry(long valueInSmallestUnit) {
            // Math.abs(Long.MIN_VALUE) stays negative, so that value falls back to entry 0.
            long absValue = Math.abs(valueInSmallestUnit);
            int i = 1;
            while (i < entries.length && absValue >= entries[i].threshold) {
                i++;
            }
            return entries[i - 1];
        }
    }

    // Note: values MUST increase
    public static final AbbreviationTable ABBREVIATE_BYTE_TABLE = new AbbreviationTable(new AbbreviationEntry(0,
            BYTES, 0), new AbbreviationEntry(1, KiB, 2), new AbbreviationEntry(10, KiB, 2), new AbbreviationEntry(100,
                    KiB, 2),
            new AbbreviationEntry(1, MiB, 2), new AbbreviationEntry(10, MiB, 2), new AbbreviationEntry(100, MiB, 2),
            new AbbreviationEntry(1, GiB, 2), new AbbreviationEntry(10, GiB, 2), new AbbreviationEntry(100, GiB, 2),
            new AbbreviationEntry(1, TiB, 2), new AbbreviationEntry(10, TiB, 2), new AbbreviationEntry(100, TiB, 2),
            new AbbreviationEntry(1, PiB, 2), new AbbreviationEntry(10, PiB, 2), new AbbreviationEntry(100, PiB, 2),
            new AbbreviationEntry(1, EiB, 2));

    // Note: values MUST increase
    public static final AbbreviationTable ABBREVIATE_NUMBER_TABLE =
            new AbbreviationTable(new AbbreviationEntry(0, DEFAULT, 0, ""), new AbbreviationEntry(THOUSAND,
                    THOUSAND,
                    2, " thousand"), new AbbreviationEntry(10 * THOUSAND, THOUSAND, 2, " thousand"),
                    new AbbreviationEntry(100 * THOUSAND, THOUSAND, 2, " thousand"), new AbbreviationEntry(MILLION,
                            MILLION, 2,
                            " million"), new AbbreviationEntry(10 * MILLION, MILLION, 2, " million"),
                    new AbbreviationEntry(100 * MILLION, MILLION, 2, " million"), new AbbreviationEntry(BILLION,
                            BILLION, 2,
                            " billion"), new AbbreviationEntry(10 * BILLION, BILLION, 2, " billion"),
                    new AbbreviationEntry(100 * BILLION, BILLION, 2, " billion"), new AbbreviationEntry(TRILLION,
                            TRILLION, 2,
                            " trillion"), new AbbreviationEntry(10 * TRILLION, TRILLION, 2, " trillion"),
                    new AbbreviationEntry(100 * TRILLION, TRILLION, 2, " trillion"), new AbbreviationEntry(QUADRILLION,
                            QUADRILLION,
                            2, " quadrillion"), new AbbreviationEntry(10 * QUADRILLION, QUADRILLION, 2,
                                    " quadrillion"),
                    new AbbreviationEntry(100 * QUADRILLION, QUADRILLION, 2, " quadrillion"),
                    new AbbreviationEntry(QUINTILLION, QUINTILLION, 2, " quintillion"));

    private NumberAbbreviationUtils() {
    }

    /**
     * Append a binary abbreviation to a display string.
     *
     * @param bytes - the display value (in bytes)
     * @return the display string
     */
    public static final String abbreviateBytes(Long bytes) {
        if (bytes == null) {
            return null;
        }
        return ABBREVIATE_BYTE_TABLE.abbreviate(bytes);
    }

    /**
     * Append a binary abbreviation to a display string.
     *
     * @param bytes to convert
     * @return the display string
     */
    public static final String abbreviateBytes(BigInteger bytes) {
        if (bytes == null) {
            return null;
        }
        // Values within the long range use the table, which tops out near 8.00 EiB; only larger
        // magnitudes reach the EiB path below.
        if (bytes.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) <= 0 && bytes.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) >= 0) {
            return ABBREVIATE_BYTE_TABLE.abbreviate(bytes.longValue());
        }
        // Both operands carry scale 10, which cancels in the ratio; dividing with only a rounding
        // mode keeps the dividend's scale, giving bytes/2^60 to ten decimals.
        BigDecimal bytesInExaBytes = new BigDecimal(bytes, 10)
                .divide(BigDecimal.valueOf(EiB.getMultiplier(), 10), RoundingMode.HALF_UP);

        BigDecimal absoluteInExaBytes = bytesInExaBytes.abs();
        // Fewer decimals as the magnitude grows: below 10 EiB two, below 100 one, else none; e.g.
        // 2^64 bytes is 16 EiB and prints 16.0 EiB.
        if (absoluteInExaBytes.compareTo(BigDecimal.valueOf(10)) < 0) {
            return NumberAbbreviationFormatter.format(bytesInExaBytes, 2) + " EiB";
        } else if (absoluteInExaBytes.compareTo(BigDecimal.valueOf(100)) < 0) {
            return NumberAbbreviationFormatter.format(bytesInExaBytes, 1) + " EiB";
        }
        return NumberAbbreviationFormatter.format(bytesInExaBytes, 0) + " EiB";
    }

    /**
     * Append a decimal number abbreviation to a display string.
     *
     * @param number - the display value
     * @return the display string
     */
    public static final String abbreviateNumber(Long number) {
        if (number == null) {
            return null;
        }
        // E.g. 1500 gives 1.50 thousand and 999 gives 999.
        return ABBREVIATE_NUMBER_TABLE.abbreviate(number);
    }
}
