/*
 * Static JPA metamodel for AlertResourceLink, exposing the alert association and the composite id
 * for criteria queries.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel class for AlertResourceLink.
 * 
 */
@StaticMetamodel(AlertResourceLink.class)
public abstract class AlertResourceLink_ {
    public static final String ALERT = "alert";
    public static final String ID = "id";

    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertResourceLink, Alert> alert;
    /**
     * The id attribute is typed as the embedded AlertResourceLinkId key.
     */
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertResourceLink, AlertResourceLinkId> id;
    @SuppressWarnings("all")
    public static volatile EntityType<AlertResourceLink> class_;
}
