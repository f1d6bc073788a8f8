package com.soltevo.dfm.entity.platform.util;

import jakarta.persistence.Basic;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * Class used to store a mapped ONTAP value.
 * The class is intended as a type-safe interface for persisting a pair of enum values: 1
 * for the actual ONTAP value and 1 for the mapped value.
 *
 * @param <T> The MappedOntapEnum type.
 * @param <S> The Java type of the values to persist.
 */
@Embeddable
public class MappedOntapEnumValue<T extends MappedOntapEnum<S>, S> implements Serializable
{
  
  /**
   * Stored as a basic column named by MappedOntapEnumValue_.ONTAP_VALUE.
   */
  @Basic
  private S ontapValue;
  
  @Basic
  private S mappedValue;
  

  /**
   * Dummy constructor to satisfy Hibernate requirements.
   */
  public MappedOntapEnumValue()
  {
    super();
  }
  
  
  /**
   * Constructor that populates the class based on a MappedOntapEnum type.
   * @param ontapValue The ONTAP value.
   * @param mappedOntapEnum The MappedOntapEnum value.
   */
  public MappedOntapEnumValue(final S ontapValue, final T mappedOntapEnum)
  {
    this.ontapValue = ontapValue;
    // The mapped value is taken from the enum when the object is built, so mappedOntapEnum must
    // not be null.
    this.mappedValue = mappedOntapEnum.toMappedValue();
  }
  
  
  public S getOntapValue()
  {
    return ontapValue;
  }
  
  
  public S getMappedValue()
  {
    return mappedValue;
  }
  
}
