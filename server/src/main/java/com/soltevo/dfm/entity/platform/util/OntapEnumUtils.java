package com.soltevo.dfm.entity.platform.util;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public class OntapEnumUtils
{

  private OntapEnumUtils()
  {
  }


  /**
   * Static utility method to map an ONTAP value to the appropriate enumeration.
   * Returns null for a null ONTAP value and the default value when no constant matches.
   */
  public static <T extends OntapEnum<S>, S> T fromOntapValue(Class<T> enumClass, T defaultValue, S ontapValue)
  {
    // A null value yields null, not the default value.
    if (ontapValue == null)
    {
      // Callers that want the default on null should use fromOntapValueBoxed.
      return null;
    }
    
    // Loop for the enum value matching the ontapValue.
    for (T value : enumClass.getEnumConstants())
    {
      // Compares with equals, so case and type must match exactly, unlike ZapiEnumUtils.
      if (ontapValue.equals(value.toOntapValue()))
      {
        return value;
      }
    }
    
    return defaultValue;
  }


  /**
   * Like fromOntapValue, but returns the default value for a null ONTAP value.
   * @see #fromOntapValue
   */
  public static <T extends OntapEnum<S>, S> T fromOntapValueBoxed(Class<T> enumClass, T defaultValue, S ontapValue)
  {
    // A null value yields the default value.
    if (ontapValue == null)
    {
      // Differs from fromOntapValue only here.
      return defaultValue;
    }
    
    // Loop for the enum value matching the ontapValue.
    for (T value : enumClass.getEnumConstants())
    {
      if (ontapValue.equals(value.toOntapValue()))
      {
        return value;
      }
    }
    
    return defaultValue;
  }

}
