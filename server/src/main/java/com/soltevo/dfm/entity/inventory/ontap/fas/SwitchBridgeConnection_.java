/*
 * Static JPA metamodel for SwitchBridgeConnection, filled in by the persistence provider at
 * startup. Its typed attributes let criteria queries navigate to the switch, the bridge, the
 * cluster and the links, and the string constants repeat those attribute names.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

@jakarta.persistence.metamodel.StaticMetamodel(SwitchBridgeConnection.class)
public abstract class SwitchBridgeConnection_ extends com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_ {

	public static volatile jakarta.persistence.metamodel.SingularAttribute<SwitchBridgeConnection, Switch> fcSwitch;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<SwitchBridgeConnection, Cluster> cluster;
	/**
	 * switchBridgeLinks is a SetAttribute, so queries reach individual links through a join rather
	 * than a plain get.
	 */
	public static volatile jakarta.persistence.metamodel.SetAttribute<SwitchBridgeConnection, SwitchBridgeLink> switchBridgeLinks;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<SwitchBridgeConnection, Long> id;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<SwitchBridgeConnection, Bridge> bridge;
	public static volatile jakarta.persistence.metamodel.EntityType<SwitchBridgeConnection> class_;

	public static final java.lang.String FC_SWITCH = "fcSwitch";
	public static final java.lang.String CLUSTER = "cluster";
	public static final java.lang.String SWITCH_BRIDGE_LINKS = "switchBridgeLinks";
	public static final java.lang.String ID = "id";
	public static final java.lang.String BRIDGE = "bridge";

}
