/*
 * JPA static metamodel for the embeddable. The string constants name its two persistent fields for
 * criteria queries and must match those field names, while the volatile attributes stay null until
 * the persistence provider fills them.
 */
package com.soltevo.dfm.entity.platform.util;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * Meta model for the MappedOntapEnumValue class.
 */
@StaticMetamodel(MappedOntapEnumValue.class)
public abstract class MappedOntapEnumValue_
{
  
  public static final String ONTAP_VALUE = "ontapValue";
  public static final String MAPPED_VALUE = "mappedValue";

  
  public static volatile SingularAttribute<MappedOntapEnumValue, Object> ontapValue;
  public static volatile SingularAttribute<MappedOntapEnumValue, Object> mappedValue;
  public static volatile EmbeddableType<MappedOntapEnumValue> class_;
  
}
