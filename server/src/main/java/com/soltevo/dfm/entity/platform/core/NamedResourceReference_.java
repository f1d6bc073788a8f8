/*
 * Gives JPA criteria queries typed handles and string names for the four persisted fields of
 * NamedResourceReference. The provider fills the volatile static attributes when the persistence
 * unit initializes, so they are null before that. The string constants must match the field names
 * of the embeddable.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.api.ResourceKey;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NamedResourceReference.class)
public abstract class NamedResourceReference_ {
    public static final String RESOURCE_KEY = "resourceKey";
    public static final String FULL_NAME = "fullName";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static volatile SingularAttribute<NamedResourceReference, ResourceKey> resourceKey;
    public static volatile SingularAttribute<NamedResourceReference, String> fullName;
    public static volatile SingularAttribute<NamedResourceReference, Long> id;
    public static volatile SingularAttribute<NamedResourceReference, String> type;
    public static volatile EmbeddableType<NamedResourceReference> class_;
}
