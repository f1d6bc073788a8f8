package com.soltevo.dfm.entity.platform.util;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Interface used to define methods common to ZAPI enumerations.
 * @param <T> The Java type of the return value.
 */
@RuntimeRetainedGwtCompatible
public interface ZapiEnum<T>
{
  
  /**
   * Returns the Java type value for the enumeration.
   */
  public T toZapiValue();
  
}
