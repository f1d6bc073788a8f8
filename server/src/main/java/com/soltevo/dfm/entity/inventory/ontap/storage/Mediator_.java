/*
 * JPA static metamodel for the mediator entity, giving string names and provider-filled typed
 * attributes for its five own fields; inherited attributes come from the superclass metamodel.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("nls")
@StaticMetamodel(Mediator.class)
abstract public class Mediator_ extends AbstractInventoryEventSource_ {

    /**
     * Each constant must equal its entity field name for string-based criteria paths to resolve.
     */
    public static final String PORT = "port";
    public static final String IP_ADDRESS = "ipAddress";
    public static final String PEER_CLUSTER = "peerCluster";
    public static final String PEER_MEDIATOR_CONNECTIVITY = "peerMediatorConnectivity";
    public static final String REACHABLE = "reachable";

    /**
     * These stay null until the persistence provider initializes the metamodel.
     */
    public static volatile SingularAttribute<Mediator, Long> port;
    public static volatile SingularAttribute<Mediator, String> ipAddress;
    public static volatile SingularAttribute<Mediator, Cluster> peerCluster;
    public static volatile EntityType<Mediator> class_;
    public static volatile SingularAttribute<Mediator, String> peerMediatorConnectivity;
    public static volatile SingularAttribute<Mediator, Boolean> reachable;
}
