/*
 * This is the static metamodel of the DomainObjectReferenceEmbeddable embeddable. Criteria queries
 * can match stored references through its id and type attributes, or through the string constants
 * that give the same names.
 */
package com.soltevo.dfm.entity.platform.core;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings ({"FieldMayBeFinal", "RedundantFieldModifier"})
@StaticMetamodel (DomainObjectReferenceEmbeddable.class)
public abstract class DomainObjectReferenceEmbeddable_
{
    public static final String ID = "id";
    public static final String TYPE = "type";

    public static volatile SingularAttribute<DomainObjectReferenceEmbeddable, Long> id;
    public static volatile SingularAttribute<DomainObjectReferenceEmbeddable, String> type;
    public static volatile EmbeddableType<DomainObjectReferenceEmbeddable> class_;
}
