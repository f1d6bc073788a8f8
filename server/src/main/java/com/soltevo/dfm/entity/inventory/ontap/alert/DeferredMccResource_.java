/*
 * Static JPA metamodel for the DeferredMccResource entity. It gives typed attributes and matching
 * name constants for the cluster, resourceId, deferredTimestamp, id and resourceType fields, so
 * criteria queries can refer to them. The provider fills the volatile fields when the persistence
 * unit starts.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(DeferredMccResource.class)
public abstract class DeferredMccResource_ {
    
    public static final String CLUSTER = "cluster";
    public static final String RESOURCE_ID = "resourceId";
    public static final String DEFERRED_TIMESTAMP = "deferredTimestamp";
    public static final String ID = "id";
    public static final String RESOURCE_TYPE = "resourceType";
    
    public static volatile SingularAttribute<DeferredMccResource, Cluster> cluster;
    public static volatile SingularAttribute<DeferredMccResource, Long> resourceId;
    public static volatile SingularAttribute<DeferredMccResource, DateTime> deferredTimestamp;
    public static volatile SingularAttribute<DeferredMccResource, Long> id;
    /**
     * EntityType rather than MappedSuperclassType, because DeferredMccResource is annotated as an
     * entity.
     */
    public static volatile EntityType<DeferredMccResource> class_;
    public static volatile SingularAttribute<DeferredMccResource, String> resourceType;
}
