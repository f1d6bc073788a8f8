/*
 * JPA static metamodel for Bridge. Its constants name each persistent attribute, and its volatile
 * static fields are typed handles that the persistence provider fills at startup. The two set
 * attributes allow joins to switch and node connections, and the singular ones cover scalar
 * columns and the cluster and stack-connection references.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Bridge.class)
public abstract class Bridge_ extends AbstractManagementEventSource_ {

	public static final String CLUSTER = "cluster";
	public static final String SERIAL_NUMBER = "serialNumber";
	public static final String IP_ADDRESS = "ipAddress";
	public static final String TOTAL_TEMPERATURE_SENSOR_COUNT = "totalTemperatureSensorCount";
	public static final String NODE_BRIDGE_CONNECTIONS = "nodeBridgeConnections";
	public static final String WWN = "wwn";
	public static final String VENDOR = "vendor";
	public static final String BRIDGE_STACK_CONNECTION = "bridgeStackConnection";
	public static final String SWITCH_BRIDGE_CONNECTIONS = "switchBridgeConnections";
	public static final String MODEL = "model";
	public static final String ID = "id";
	public static final String FIRMWARE = "firmware";
	/**
	 * Matches the field name isBeingMonitored rather than a name derived from the getter, so
	 * queries must use this exact string.
	 */
	public static final String IS_BEING_MONITORED = "isBeingMonitored";

	public static volatile SingularAttribute<Bridge, Cluster> cluster;
	public static volatile SingularAttribute<Bridge, String> serialNumber;
	public static volatile SingularAttribute<Bridge, String> ipAddress;
	/**
	 * Declared as Integer because the metamodel uses wrapper types even for the primitive int
	 * field.
	 */
	public static volatile SingularAttribute<Bridge, Integer> totalTemperatureSensorCount;
	/**
	 * Collection handle, usable to join from a bridge to its node connections in a criteria query.
	 */
	public static volatile SetAttribute<Bridge, NodeBridgeConnection> nodeBridgeConnections;
	public static volatile SingularAttribute<Bridge, String> wwn;
	public static volatile SingularAttribute<Bridge, StorageBridgeVendorEnum> vendor;
	/**
	 * Singular handle for the one-to-one stack connection, whose foreign key sits on the other
	 * entity.
	 */
	public static volatile SingularAttribute<Bridge, BridgeStackConnection> bridgeStackConnection;
	public static volatile SetAttribute<Bridge, SwitchBridgeConnection> switchBridgeConnections;
	public static volatile SingularAttribute<Bridge, String> model;
	public static volatile SingularAttribute<Bridge, Long> id;
	public static volatile EntityType<Bridge> class_;
	public static volatile SingularAttribute<Bridge, String> firmware;
	/**
	 * Boolean wrapper for the primitive boolean field.
	 */
	public static volatile SingularAttribute<Bridge, Boolean> isBeingMonitored;
}
