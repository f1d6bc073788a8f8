package com.soltevo.dfm.common.util;

import com.google.common.base.Function;

/**
 * A simple {@link Function} that parses a string and returns the the enum value.
 * Returns null for a null string.
 *
 */
public class StringToEnumConverter<E extends Enum<E>> implements Function<String, E> {
   /**
    * The enum type to convert to
    */
   private Class<E> enumType;

   /**
    * Creator
    *
    * @param enumType the enum type to convert to
    */
   public StringToEnumConverter(Class<E> enumType) {
      this.enumType = enumType;
   }

   public static <E extends Enum<E>> StringToEnumConverter<E> create(Class<E> enumType) {
      return new StringToEnumConverter<E>(enumType);
   }

   /**
    * Returns the enum value with the given (trimmed) string name, or null if the string is null.
    *
    * @param string the name of the enum to get
    *
    * @return the enum value with the given string name, or null if the string is null
    * @throws IllegalArgumentException if the name does not match any value in the enum type
    */
   public E apply(String string) {
      // Surrounding whitespace is dropped before lookup, but the match stays case-sensitive, so "
      // RED " finds RED while "red" throws.
      return string == null ? null : Enum.valueOf(enumType, string.trim());
   }
}
