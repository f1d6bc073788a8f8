/*
 * Static JPA metamodel for NetworkPort, giving criteria queries typed attribute handles and
 * matching string names. The JPA provider fills the volatile fields when it starts, so they are
 * null before that.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NetworkPort.class)
public abstract class NetworkPort_ extends AbstractInventoryEventSource_ {

    /**
     * Each constant equals the name of an attribute field below, for APIs that take attribute
     * names as strings; renaming a NetworkPort field means changing both the constant and the
     * handle.
     */
    public static final String ROLE = "role";
    public static final String CURRENT_ETHERNET_LOGICAL_INTERFACES = "currentEthernetLogicalInterfaces";
    public static final String IS_ADMINISTRATIVE_UP = "isAdministrativeUp";
    public static final String PHYSICAL_ADDRESS = "physicalAddress";
    public static final String HOME_ETHERNET_LOGICAL_INTERFACES = "homeEthernetLogicalInterfaces";
    public static final String CLUSTER_NODE = "clusterNode";
    public static final String SPEED = "speed";
    public static final String MTU = "mtu";
    public static final String STATUS = "status";
    public static final String PREVIOUS_STATUS = "previousStatus";

    /**
     * role, speed, status and previousStatus are typed String, so queries on them compare raw
     * strings rather than the port enum constants.
     */
    public static volatile SingularAttribute<NetworkPort, String> role;
    /**
     * Two separate set attributes model the interfaces currently on the port and those homed on
     * it.
     */
    public static volatile SetAttribute<NetworkPort, EthernetLogicalInterface> currentEthernetLogicalInterfaces;
    public static volatile SingularAttribute<NetworkPort, Boolean> isAdministrativeUp;
    public static volatile SingularAttribute<NetworkPort, String> physicalAddress;
    public static volatile EntityType<NetworkPort> class_;
    public static volatile SetAttribute<NetworkPort, EthernetLogicalInterface> homeEthernetLogicalInterfaces;
    public static volatile SingularAttribute<NetworkPort, ClusterNode> clusterNode;
    public static volatile SingularAttribute<NetworkPort, String> speed;
    public static volatile SingularAttribute<NetworkPort, Integer> mtu;
    public static volatile SingularAttribute<NetworkPort, String> status;
    public static volatile SingularAttribute<NetworkPort, String> previousStatus;
}
