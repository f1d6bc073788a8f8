/*
 * Static JPA metamodel for MetroClusterRelationship. The string constants name its persistent
 * fields, and the JPA provider assigns the typed attributes for criteria queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MetroClusterRelationship.class)
public abstract class MetroClusterRelationship_ extends AbstractManagementEventSource_ {

    public static final String CLUSTER = "cluster";
    public static final String PEER_CLUSTER = "peerCluster";
    public static final String ID = "id";

    /**
     * Stays null until the persistence unit initialises, so static code that runs earlier must not
     * read it.
     */
    public static volatile SingularAttribute<MetroClusterRelationship, Cluster> cluster;
    public static volatile SingularAttribute<MetroClusterRelationship, Cluster> peerCluster;
    public static volatile SingularAttribute<MetroClusterRelationship, Long> id;

    public static volatile EntityType<MetroClusterRelationship> class_;
}
