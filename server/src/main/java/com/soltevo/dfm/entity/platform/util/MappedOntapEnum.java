package com.soltevo.dfm.entity.platform.util;

/**
 * Interface used to define methods common to ONTAP enumerations that carry a mapped value
 * in addition to the current ONTAP value.
 *
 * @param <T> The Java type of the return value.
 */
public interface MappedOntapEnum<T> extends OntapEnum<T>
{
  
  /**
   * Returns the mapped type value for the enumeration.
   */
  public T toMappedValue();
  
}
