/*
 * Maps byte-unit names to power-of-1024 multipliers and display abbreviations. It turns unit
 * counts into byte totals and parses names back into constants.
 */
package com.soltevo.common.number;

public enum ByteMultiple {
  BYTES(1) {
    @Override
    public String getAbbreviation() {
      return "bytes";
    }
  },
  KB(HiddenConstants.KILO_MULTIPLIER), MB(HiddenConstants.MEGA_MULTIPLIER), GB(
      HiddenConstants.GIGA_MULTIPLIER), TB(HiddenConstants.TERA_MULTIPLIER), PB(
      HiddenConstants.PETA_MULTIPLIER), EB(HiddenConstants.EXA_MULTIPLIER);

  /**
   * Multiplier values kept in a nested class so the enum constants can refer
   * to them by name.
   */
  private static class HiddenConstants {
    /**
     * Each value is 1024 times the one before, running from 1024^1 for KB to 1024^6 for EB, which
     * still fits in a long.
     */
    static final long KILO_MULTIPLIER = 1024L;
    static final long MEGA_MULTIPLIER = 1048576L;
    static final long GIGA_MULTIPLIER = 1073741824L;
    static final long TERA_MULTIPLIER = 1099511627776L;
    static final long PETA_MULTIPLIER = 1125899906842624L;
    static final long EXA_MULTIPLIER = 1152921504606846976L;
  };

  private final long multiplier;

  private ByteMultiple(long multiplier) {
    this.multiplier = multiplier;
  }

  public long getMultiplier() {
    return multiplier;
  }

  /**
   * This is a plain long multiply with no overflow check, so results wrap past Long.MAX_VALUE; 8
   * with EB already does.
   */
  public long convertToBytes(long from) {
    return from * multiplier;
  }

  public String getAbbreviation() {
    return this.toString();
  }

  /**
   * The name is upper-cased first, so "bytes" and "kb" resolve; any other name makes valueOf throw
   * IllegalArgumentException.
   */
  public static ByteMultiple get(String abbreviation) {
    return ByteMultiple.valueOf(abbreviation.toUpperCase());
  }
}
