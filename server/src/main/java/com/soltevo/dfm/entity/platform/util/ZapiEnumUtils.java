package com.soltevo.dfm.entity.platform.util;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Arrays;
import java.util.List;

@RuntimeRetainedGwtCompatible
public class ZapiEnumUtils
{

  private ZapiEnumUtils()
  {
  }


  /**
   * Static utility method to map a ZAPI value to the appropriate enumeration.
   * Returns null for a null ZAPI value and the default value when no constant matches.
   */
  public static <T extends ZapiEnum<S>, S> T fromZapiValue(final Class<T> enumClass, final T defaultValue, final S zapiValue)
  {
    // getEnumConstants returns null for a non-enum class, which makes Arrays.asList throw.
    return fromZapiValue(Arrays.asList(enumClass.getEnumConstants()), defaultValue, zapiValue);
  }


  /**
   * Non-defaulting version of the method of the same name.
   */
  public static <T extends ZapiEnum<S>, S> T fromZapiValue(final Class<T> enumClass, final S zapiValue)
  {
    // Throws IllegalArgumentException when nothing matches.
    return fromZapiValue(Arrays.asList(enumClass.getEnumConstants()), zapiValue);
  }

  
  /**
   * Static utility method to map a ZAPI value to the appropriate enumeration.
   * Returns null for a null ZAPI value and the default value when no constant matches.
   */
  public static <T extends ZapiEnum<S>, S> T fromZapiValue(final List<T> possibleEnums, final T defaultValue, final S zapiValue)
  {
    // A null value yields null, not the default value.
    if (zapiValue == null)
    {
      // Callers that need a default on null must check for null first.
      return null;
    }

    // Loop for the enum value matching the zapiValue.
    for (T value : possibleEnums)
    {
      // Fetched once so both the exact and the case-insensitive checks use it.
      final S valueZapiValue = value.toZapiValue();
      if (zapiValue.equals(valueZapiValue))
      {
        return value;
      }

      // String values also match ignoring case.
      if (zapiValue instanceof String && valueZapiValue instanceof String &&
          ((String) zapiValue).equalsIgnoreCase((String) valueZapiValue))
      {
        // Matching ignores case only when both values are Strings.
        return value;
      }
    }

    // Order of possibleEnums decides which constant wins when several match.
    return defaultValue;
  }


  /**
   * Non-defaulting version of the method of the same name.
   */
  public static <T extends ZapiEnum<S>, S> T fromZapiValue(final List<T> possibleEnums, final S zapiValue)
  {
    // Null as the default lets a missing match be told apart from a found constant.
    final T value = fromZapiValue(possibleEnums, null, zapiValue);
    if (value == null)
    {
      // A null zapiValue also returns null from the call above, and zapiValue.toString() then
      // throws NullPointerException instead.
      throw new IllegalArgumentException(zapiValue.toString());
    }
    return value;
  }


  /**
   * Returns a function that performs the mapping between an enumeration reference and the corresponding ZAPI value(s).
   */
  public static <T extends ZapiEnum<S>, S> Function<T, S> enumToValue()
  {
    // Each call returns a new anonymous Function; it throws on a null input.
    return new Function<T, S>()
    {
      public S apply(final T input)
      {
        return input.toZapiValue();
      }
    };
  }


  /**
   * Returns the list of ZAPI values for all the enumeration options.
   */
  public static <T extends ZapiEnum<S>, S> List<S> zapiValues(Class<T> enumClass)
  {
    // Values follow the enum's declaration order.
    return zapiValues(Arrays.asList(enumClass.getEnumConstants()));
  }


  /**
   * Output is in the same order as enumValues, one value per entry, duplicates kept.
   */
  public static <T extends ZapiEnum<S>, S> List<S> zapiValues(List<T> enumValues)
  {
    return CollectionUtils.transformIntoList(enumValues, new Function<T, S>()
    {
      public S apply(final T input)
      {
        return input.toZapiValue();
      }
    });
  }
}
