/*
 * Holds the JPA static metamodel for InterNodeConnection, used to build type-checked criteria
 * queries over its attributes.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InterNodeConnection.class)
public abstract class InterNodeConnection_ extends AbstractManagementEventSource_ {

    /**
     * These strings must equal the entity's field names exactly, because string-based queries and
     * joins resolve attributes by them.
     */
    public static final String CLUSTER = "cluster";
    public static final String SECOND_NODE = "secondNode";
    public static final String PEER_CLUSTER = "peerCluster";
    public static final String FIRST_NODE = "firstNode";
    public static final String ID = "id";
    public static final String INTER_NODE_LINKS = "interNodeLinks";

    /**
     * The JPA provider fills in these static attributes when the persistence unit starts, so they
     * are null before then.
     */
    public static volatile SingularAttribute<InterNodeConnection, Cluster> cluster;
    public static volatile SingularAttribute<InterNodeConnection, ClusterNode> secondNode;
    public static volatile SingularAttribute<InterNodeConnection, Cluster> peerCluster;
    public static volatile SingularAttribute<InterNodeConnection, ClusterNode> firstNode;
    public static volatile SingularAttribute<InterNodeConnection, Long> id;
    /**
     * Typed as a set attribute so that criteria joins over the links are element-typed as
     * InterNodeLink.
     */
    public static volatile SetAttribute<InterNodeConnection, InterNodeLink> interNodeLinks;

    /**
     * Describes the whole entity type; it is populated together with the attributes.
     */
    public static volatile EntityType<InterNodeConnection> class_;
}
