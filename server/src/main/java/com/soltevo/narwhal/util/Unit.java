/*
 * Enumerates byte, time and bit units, each either a base unit or a multiple of one, and converts
 * quantities between units of the same family. Every conversion checks compatibility with
 * canConvertTo, then scales by the ratio of the two units' conversion factors. The static convert
 * overloads delegate to the source unit's convertTo. A separate helper formats byte counts with
 * binary prefixes.
 */
package com.soltevo.narwhal.util;

import com.google.common.base.Preconditions;

public enum Unit {

  // Byte based units
  BYTE,
      /**
       * A factor is the number of base units in one of this unit. It is built from the preceding
       * constant, which is already constructed because enum constants initialize in declaration
       * order; e.g. MEGABYTE is 1024 * 1024 = 1048576 bytes.
       */
      KILOBYTE(BYTE, BYTE.conversionFactor * 1024L),
      MEGABYTE(BYTE, KILOBYTE.conversionFactor * 1024L),
      GIGABYTE(BYTE, MEGABYTE.conversionFactor * 1024L),
      TERABYTE(BYTE, GIGABYTE.conversionFactor * 1024L),
      PETABYTE(BYTE, TERABYTE.conversionFactor * 1024L),

  // Microsecond based units
  MICROSECOND,
      MILLISECOND(MICROSECOND, MICROSECOND.conversionFactor * 1000L),
      SECOND(MICROSECOND, MILLISECOND.conversionFactor * 1000L),
      MINUTE(MICROSECOND, SECOND.conversionFactor * 60L),
      HOUR(MICROSECOND, MINUTE.conversionFactor * 60L),
      DAY(MICROSECOND, HOUR.conversionFactor * 24L),
      WEEK(MICROSECOND, DAY.conversionFactor * 7L),
      MONTH(MICROSECOND, DAY.conversionFactor * 31L), // NOT TRUE
      QUARTER(MICROSECOND, MONTH.conversionFactor * 3L), // NOT TRUE
      YEAR(MICROSECOND, DAY.conversionFactor * 365L), // NOT TRUE

  // Bit based units
  BIT,
      KILOBIT(BIT, BIT.conversionFactor * 1000L),
      MEGABIT(BIT, KILOBIT.conversionFactor * 1000L),
      GIGABIT(BIT, MEGABIT.conversionFactor * 1000L);

  /**
   * Null for a base unit, which then gets factor 1 through the no-argument constructor.
   */
  private final Unit baseUnit;
  private final long conversionFactor;

  Unit(){
    this(null, 1L);
  }

  Unit(Unit baseUnit, long conversionFactor) {
    this.baseUnit = baseUnit;
    this.conversionFactor = conversionFactor;
  }

  public static long convert(long quantity, Unit sourceUnit, Unit targetUnit) {
    return sourceUnit.convertTo(quantity, targetUnit);
  }

  public static float convert(float quantity, Unit sourceUnit, Unit targetUnit) {
    return sourceUnit.convertTo(quantity, targetUnit);
  }

  public static Float convert(Float quantity, Unit sourceUnit, Unit targetUnit) {
    if (quantity != null) {
      return sourceUnit.convertTo(quantity.floatValue(), targetUnit);
    }
    return null;
  }

  public static double convert(double quantity, Unit sourceUnit, Unit targetUnit) {
    return sourceUnit.convertTo(quantity, targetUnit);
  }

  public static Double convert(Number quantity, Unit sourceUnit, Unit targetUnit) {
    return sourceUnit.convertTo(quantity, targetUnit);
  }

  /**
   * Allowed pairs are a unit with itself, a base with one of its derived units, a derived unit
   * with its base, and two derived units that share a base. For example, MINUTE to HOUR passes,
   * while BYTE to BIT and a null target fail.
   */
  boolean canConvertTo(Unit target) {

    if (this == target) {
      return true;
    }

    if (target == null) {
      return false;
    }

    if (this.baseUnit == null) {
      if (target.baseUnit == null) {
        return false;
      }

      if (target.baseUnit != this) {
        return false;
      }
    } else {
      if (target.baseUnit == null) {
        if (this.baseUnit != target) {
          return false;
        }
      }
      if (target.baseUnit != null) {
        if (this.baseUnit != target.baseUnit) {
          return false;
        }
      }
    }

    return true;
  }

  public long convertTo(long quantity, Unit target) {
    Preconditions.checkArgument(canConvertTo(target), "Incompatible units for conversion");

    if (this == target) {
      return quantity;
    }

    // The ratio is always the larger factor over the smaller, so it is at least 1. The code
    // multiplies when going to a smaller unit and divides otherwise; e.g. 1536 BYTE to KILOBYTE
    // divides by 1024 to get 1.5, which Math.round makes 2.
    if (this.conversionFactor > target.conversionFactor) {
      double conversionRatio = (double)this.conversionFactor / (double)target.conversionFactor;
      return Math.round(quantity * conversionRatio);
    } else {
      double conversionRatio = (double)target.conversionFactor / (double)this.conversionFactor;
      return Math.round(quantity / conversionRatio);
    }
  }

  public float convertTo(float quantity, Unit target) {
    Preconditions.checkArgument(canConvertTo(target), "Incompatible units for conversion");

    if (this == target) {
      return quantity;
    }

    if (this.conversionFactor > target.conversionFactor) {
      // The ratio and the product here are in float precision; e.g. 90 SECOND to MINUTE gives 90 /
      // 60 = 1.5.
      float conversionRatio = (float)this.conversionFactor / target.conversionFactor;
      return quantity * conversionRatio;
    } else {
      float conversionRatio = (float)target.conversionFactor / this.conversionFactor;
      return quantity / conversionRatio;
    }
  }

  public double convertTo(double quantity, Unit target) {
    Preconditions.checkArgument(canConvertTo(target), "Incompatible units for conversion");

    if (this == target) {
      return quantity;
    }

    if (this.conversionFactor > target.conversionFactor) {
      double conversionRatio = (double)this.conversionFactor / target.conversionFactor;
      return quantity * conversionRatio;
    } else {
      double conversionRatio = (double)target.conversionFactor / this.conversionFactor;
      return quantity / conversionRatio;
    }
  }

  public Double convertTo(Number quantity, Unit target) {
    return this.convertTo(quantity.doubleValue(), target);
  }

  /**
   * exp is the floored base-1024 logarithm and picks the prefix letter; e.g. 1536 gives exp 1, "K"
   * and "1.5KB". Inputs under 1024, negatives included, print raw with "B". String.format uses the
   * default locale for the decimal mark.
   */
  public static String humanReadableByteCount(long bytes) {
    int unit = 1024;
    if (bytes < unit){
      return bytes + "B";
    }
    int exp = (int) (Math.log(bytes) / Math.log(unit));
    String unixPrefix = String.valueOf("KMGTPE".charAt(exp-1));
    return String.format("%.1f%sB", bytes / Math.pow(unit, exp), unixPrefix);
  }
}
