/*
 * This is the static metamodel of the MetaDataField embeddable. Criteria queries can name its two
 * string attributes through the provider-filled attribute fields or through the matching string
 * constants.
 */
package com.soltevo.dfm.entity.platform.common;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel (MetaDataField.class)
public abstract class MetaDataField_ 
{
    public static final String FIELD_NAME = "fieldName";
    public static final String FIELD_VALUE = "fieldValue";

    public static volatile SingularAttribute<MetaDataField, String> fieldName;
    // The type is EmbeddableType rather than EntityType because MetaDataField is an embeddable,
    // not an entity.
    public static volatile EmbeddableType<MetaDataField> class_;
    public static volatile SingularAttribute<MetaDataField, String> fieldValue;
}
