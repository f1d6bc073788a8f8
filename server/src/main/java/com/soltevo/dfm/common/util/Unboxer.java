package com.soltevo.dfm.common.util;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.math.BigInteger;

/**
 * This class provides convenience methods for unboxing (converting)
 * a primitive wrapper class to its primitive counterpart.
 * <br/><br/>
 * This class is most definitely not type safe and should not be used
 * lightly. The methods provided here take a wrapper and a default value.
 * If the wrapper is null, the default value is returned, otherwise
 * the wrapper value is unboxed. Since the calling code is the sole
 * measure by which we determine type safety in this class, and you
 * always run the risk of breaking the entire application by passing type
 * improperly here, please be very careful when using these methods and only
 * use them when absolutely necessary, if at all.
 */
@RuntimeRetainedGwtCompatible
public final class Unboxer {
   /**
    * Each overload returns the default for null and the unboxed value otherwise.
    */
   private Unboxer() {
      // don't allow instances of this class
   }

   public static boolean unbox(Boolean bool) {
      // Null means false in this overload.
      return bool == null ? false : bool;
   }

   public static boolean unbox(Boolean bool, boolean defaultValue) {
      return bool == null ? defaultValue : bool;
   }

   public static int unbox(Integer value, int defaultValue) {
      return value == null ? defaultValue : value;
   }

   public static long unbox(Long value, long defaultValue) {
      return value == null ? defaultValue : value;
   }

   public static double unbox(Double value, double defaultValue) {
      return value == null ? defaultValue : value;
   }

   public static float unbox(Float value, float defaultValue) {
      return value == null ? defaultValue : value;
   }

   public static long unbox(BigInteger value, long defaultValue) {
      // longValue keeps only the low 64 bits, so a BigInteger beyond the long range comes back
      // with a different value and sign.
      return value == null ? defaultValue : value.longValue();
   }

   public static char unbox(Character value, char defaultValue) {
      return value == null ? defaultValue : value;
   }

   public static short unbox(Short value, short defaultValue) {
      return value == null ? defaultValue : value;
   }

   public static byte unbox(Byte value, byte defaultValue) {
      return value == null ? defaultValue : value;
   }

}
