/*
 * Turns signed byte counts and plain counts into short strings such as "1.50 KB" or "2.50
 * million". Each table holds entries in ascending threshold order. abbreviate picks the last entry
 * whose threshold the absolute value reaches, divides by that entry's divisor, and formats the
 * result with the entry's precision and suffix. The byte table steps in powers of 1024 and the
 * number table in powers of 1000. BigInteger byte counts beyond the long range bypass the tables
 * and are expressed directly in EB.
 */
package com.soltevo.common.number;

import com.google.common.annotations.GwtCompatible;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

@GwtCompatible
public class NumberAbbreviationUtils {
  public static final long DEFAULT = 1L;    
  public static final long THOUSAND = 1000L;
  /**
   * These are decimal steps of 1000, unlike the 1024-based ByteMultiple sizes; QUINTILLION is
   * 10^18, below Long.MAX_VALUE.
   */
  public static final long MILLION = THOUSAND * THOUSAND;
  public static final long BILLION = THOUSAND * MILLION;
  public static final long TRILLION = THOUSAND * BILLION;
  public static final long QUADRILLION = THOUSAND * TRILLION;
  public static final long QUINTILLION = THOUSAND * QUADRILLION;

  /**
   * Entry 0 covers everything under 1 KB with no decimals. The three entries per unit share
   * divisor, precision and suffix, so any value from 1 to under 1024 of a unit formats the same
   * way. The ascending order is required by the lookup.
   */
  public static final AbbreviationTable ABBREVIATE_BYTE_TABLE = new AbbreviationTable(
      new AbbreviationEntry(0, ByteMultiple.BYTES, 0),
      // KB entries
      new AbbreviationEntry(1, ByteMultiple.KB, 2),
      new AbbreviationEntry(10, ByteMultiple.KB, 2),
      new AbbreviationEntry(100, ByteMultiple.KB, 2),
      // MB entries
      new AbbreviationEntry(1, ByteMultiple.MB, 2),
      new AbbreviationEntry(10, ByteMultiple.MB, 2),
      new AbbreviationEntry(100, ByteMultiple.MB, 2),
      // GB entries
      new AbbreviationEntry(1, ByteMultiple.GB, 2),
      new AbbreviationEntry(10, ByteMultiple.GB, 2),
      new AbbreviationEntry(100, ByteMultiple.GB, 2),
      // TB entries
      new AbbreviationEntry(1, ByteMultiple.TB, 2),
      new AbbreviationEntry(10, ByteMultiple.TB, 2),
      new AbbreviationEntry(100, ByteMultiple.TB, 2),
      // PB entries
      new AbbreviationEntry(1, ByteMultiple.PB, 2),
      new AbbreviationEntry(10, ByteMultiple.PB, 2),
      new AbbreviationEntry(100, ByteMultiple.PB, 2),
      // EB entries
      new AbbreviationEntry(1, ByteMultiple.EB, 2));

  public static final AbbreviationTable ABBREVIATE_NUMBER_TABLE = new AbbreviationTable(
      new AbbreviationEntry(0, DEFAULT, 0, ""),
      new AbbreviationEntry(THOUSAND, THOUSAND, 2, " thousand"),
      new AbbreviationEntry(THOUSAND * 10, THOUSAND, 2, " thousand"),
      new AbbreviationEntry(THOUSAND * 100, THOUSAND, 2, " thousand"),
      new AbbreviationEntry(MILLION, MILLION, 2, " million"),
      new AbbreviationEntry(MILLION * 10, MILLION, 2, " million"),
      new AbbreviationEntry(MILLION * 100, MILLION, 2, " million"),
      new AbbreviationEntry(BILLION, BILLION, 2, " billion"),
      new AbbreviationEntry(BILLION * 10, BILLION, 2, " billion"),
      new AbbreviationEntry(BILLION * 100, BILLION, 2, " billion"),
      new AbbreviationEntry(TRILLION, TRILLION, 2, " trillion"),
      new AbbreviationEntry(TRILLION * 10, TRILLION, 2, " trillion"),
      new AbbreviationEntry(TRILLION * 100, TRILLION, 2, " trillion"),
      new AbbreviationEntry(QUADRILLION, QUADRILLION, 2, " quadrillion"),
      new AbbreviationEntry(QUADRILLION * 10, QUADRILLION, 2, " quadrillion"),
      new AbbreviationEntry(QUADRILLION * 100, QUADRILLION, 2, " quadrillion"),
      new AbbreviationEntry(QUINTILLION, QUINTILLION, 2, " quintillion")
    );

  /**
   * Static class that contains the information for a single entry in an {@link AbbreviationTable}.
   * @see AbbreviationTable
   */
  static class AbbreviationEntry {
    /**
     * This is the smallest absolute value the entry applies to; the first entry's threshold is
     * never compared.
     */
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
     * The threshold is the count times the unit size, so (10, KB) gives 10240, with divisor 1024
     * and suffix " KB".
     */
    private AbbreviationEntry(long thresholdUnitMulitplier, ByteMultiple divisorUnit, int precision) {
      this.threshold = thresholdUnitMulitplier * divisorUnit.getMultiplier();
      this.divisor = divisorUnit.getMultiplier();
      this.precision = precision;
      this.suffix = " " + divisorUnit.getAbbreviation();
    }
  }

  /**
   * Static class representing a table of abbreviation entries, ordered by ascending threshold.
   */
  public static class AbbreviationTable {
    private final AbbreviationEntry[] entries;

    /**
     * The constructor is private, so the only tables are those declared in the enclosing class;
     * the array is used in the order given, not sorted.
     */
    private AbbreviationTable(AbbreviationEntry... entries) {
      this.entries = entries;
    }

    /**
     * With the byte table, 1536 reaches the 1 KB threshold (1024) but not 10 KB (10240). It is
     * therefore divided by 1024 and printed as "1.50 KB". Likewise 0 gives "0 bytes" and -1536
     * gives "-1.50 KB".
     */
    public String abbreviate(long valueInSmallestUnit) {
      AbbreviationEntry largestPossibleEntry = findAbbreviationEntry(valueInSmallestUnit);
      return NumberAbbreviationFormatter.format(((double) valueInSmallestUnit) / largestPossibleEntry.divisor,
          largestPossibleEntry.precision) + largestPossibleEntry.suffix;
    }

    private AbbreviationEntry findAbbreviationEntry(long valueInSmallestUnit) {
      // Math.abs leaves Long.MIN_VALUE negative, so that value falls back to the first entry.
      final long absValue = Math.abs(valueInSmallestUnit);
      int i;
      // Starting at 1 makes entries[0] the default. Whether the loop breaks at the first threshold
      // above the value or runs off the end, i - 1 is the last threshold reached.
      for (i = 1; i < entries.length; i++) {
        if (absValue >= entries[i].threshold) {
          // keep checking the entries until we find one that has a bigger threshold
        } else {
          // we've passed the longer entries, use the previous one for
          // formatting
          break;
        }
      }
      return entries[i - 1];
    }
  }
  
  private NumberAbbreviationUtils() { };
  
  public static final String abbreviateBytes(Long bytes) {
    if (bytes == null) {
      return null;
    }
    return NumberAbbreviationUtils.ABBREVIATE_BYTE_TABLE.abbreviate(bytes);
  }
  
  /**
   * Abbreviates a quantity of bytes, expressing values outside the long range in EB.
   * 
   * @param bytes
   *          the number of bytes to abbreviate.
   * @return the abbreviated string, or null if bytes is null.
   */
  public static final String abbreviateBytes(BigInteger bytes) {
    if (bytes == null) {
      return null;
    }
    
    // Values that fit in a long, including negatives down to Long.MIN_VALUE, use the regular
    // table.
    if (bytes.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) <= 0 && bytes.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) >= 0) {
      return ABBREVIATE_BYTE_TABLE.abbreviate(bytes.longValue());
    }
    
    // Both operands carry scale 10, so the scales cancel and the quotient keeps the dividend's 10
    // decimal places, rounded half-up. For 2^64 bytes this gives 16, printed as "16.0 EB".
    final BigDecimal bytesInExaBytes = new BigDecimal(bytes, 10).divide(BigDecimal.valueOf(ByteMultiple.EB.getMultiplier(), 10), RoundingMode.HALF_UP);
    final BigDecimal absoluteInExaBytes = bytesInExaBytes.abs();
    // Two decimals below 10 EB, one below 100 EB, none above.
    if (absoluteInExaBytes.compareTo(BigDecimal.valueOf(10l)) < 0) {
      return NumberAbbreviationFormatter.format(bytesInExaBytes, 2) + " EB";
    } else if (absoluteInExaBytes.compareTo(BigDecimal.valueOf(100l)) < 0) {
      return NumberAbbreviationFormatter.format(bytesInExaBytes, 1) + " EB";
    } else {
      return NumberAbbreviationFormatter.format(bytesInExaBytes, 0) + " EB";
    }
  }

  /**
   * Uses the decimal table: 1500 gives "1.50 thousand", 999 gives "999", and null gives null.
   */
  public static final String abbreviateNumber(Long number) {
    if (number == null) {
      return null;
    }
    return ABBREVIATE_NUMBER_TABLE.abbreviate(number);
  }
}
