/*
 * Static JPA metamodel for FcpTarget. The persistence provider fills the volatile attribute fields
 * for typed criteria queries, and the String constants carry the same attribute names. The class
 * extends the superclass entity's metamodel, so attributes that FcpTarget inherits are reached
 * through AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * Silences warnings for fields here that may hide same-named fields of
 * AbstractInventoryEventSource_.
 */
@SuppressWarnings("hiding")
@StaticMetamodel(FcpTarget.class)
public abstract class FcpTarget_ extends AbstractInventoryEventSource_
{
    public static volatile SingularAttribute<FcpTarget, String> physicalProtocol;
    /**
     * Names follow the entity fields, not the columns: wwpn maps to the portName column and wwnn
     * to nodeName.
     */
    public static volatile SingularAttribute<FcpTarget, String> wwpn;
    public static volatile SingularAttribute<FcpTarget, String> mediaType;
    public static volatile SingularAttribute<FcpTarget, Long> maxSpeed;
    public static volatile SingularAttribute<FcpTarget, Long> dataLinkRate;
    public static volatile SingularAttribute<FcpTarget, String> speed;
    public static volatile SingularAttribute<FcpTarget, String> statusAdmin;
    public static volatile SingularAttribute<FcpTarget, String> previousState;
    /**
     * Typed by ClusterNode, so a criteria join through node reaches the node entity's attributes.
     */
    public static volatile SingularAttribute<FcpTarget, ClusterNode> node;
    public static volatile SingularAttribute<FcpTarget, String> wwnn;
    public static volatile SingularAttribute<FcpTarget, String> state;
    /**
     * Describes the FcpTarget entity type as a whole.
     */
    public static volatile EntityType<FcpTarget> class_;
    public static volatile SingularAttribute<FcpTarget, String> firmware;
    public static volatile SingularAttribute<FcpTarget, String> switchPort;
    public static volatile SingularAttribute<FcpTarget, String> status;

    public static final String PHYSICAL_PROTOCOL = "physicalProtocol";
    public static final String WWPN = "wwpn";
    public static final String MEDIA_TYPE = "mediaType";
    public static final String MAX_SPEED = "maxSpeed";
    public static final String DATA_LINK_RATE = "dataLinkRate";
    public static final String SPEED = "speed";
    public static final String STATUS_ADMIN = "statusAdmin";
    public static final String PREVIOUS_STATE = "previousState";
    public static final String NODE = "node";
    public static final String WWNN = "wwnn";
    public static final String STATE = "state";
    public static final String FIRMWARE = "firmware";
    public static final String SWITCH_PORT = "switchPort";
    public static final String STATUS = "status";

}
