/*
 * Holds the JPA static metamodel for InterSwitchConnection, used to build type-checked criteria
 * queries over its switches, clusters and links.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InterSwitchConnection.class)
public abstract class InterSwitchConnection_ extends AbstractManagementEventSource_ {

    /**
     * These strings must equal the field names of the entity, because string-based queries resolve
     * attributes by them.
     */
    public static final String CLUSTER = "cluster";
    public static final String INTER_SWITCH_LINKS = "interSwitchLinks";
    public static final String FIRST_SWITCH = "firstSwitch";
    public static final String PEER_CLUSTER = "peerCluster";
    public static final String ID = "id";
    /**
     * Lower-case to match the entity field secondswitch; using "secondSwitch" would not resolve.
     */
    public static final String SECONDSWITCH = "secondswitch";

    /**
     * The JPA provider fills in these attributes when the persistence unit starts; they are null
     * before then.
     */
    public static volatile SingularAttribute<InterSwitchConnection, Cluster> cluster;
    public static volatile SetAttribute<InterSwitchConnection, InterSwitchLink> interSwitchLinks;
    public static volatile SingularAttribute<InterSwitchConnection, Switch> firstSwitch;
    public static volatile SingularAttribute<InterSwitchConnection, Cluster> peerCluster;
    public static volatile SingularAttribute<InterSwitchConnection, Long> id;
    public static volatile SingularAttribute<InterSwitchConnection, Switch> secondswitch;

    /**
     * Describes the whole entity type and is populated together with the attributes.
     */
    public static volatile EntityType<InterSwitchConnection> class_;
}
