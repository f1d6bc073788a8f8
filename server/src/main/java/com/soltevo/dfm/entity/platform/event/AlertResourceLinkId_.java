/*
 * Static JPA metamodel for the AlertResourceLinkId embeddable, filled by the provider at startup,
 * with name constants that must match the key's field names.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel class for AlertResourceLinkId.
 * 
 */
@StaticMetamodel(AlertResourceLinkId.class)
public abstract class AlertResourceLinkId_ {
    public static final String RESOURCE_OBJECT_TYPE = "resourceObjectType";
    public static final String ALERT_ID = "alertId";
    public static final String RESOURCE_OBJECT_ID = "resourceObjectId";

    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertResourceLinkId, String> resourceObjectType;
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertResourceLinkId, Long> alertId;
    /**
     * Embeddable type handle rather than an entity type, because the key has no table of its own.
     */
    @SuppressWarnings("all")
    public static volatile EmbeddableType<AlertResourceLinkId> class_;
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertResourceLinkId, Long> resourceObjectId;
}
