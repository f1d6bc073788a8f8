/*
 * JPA static metamodel for NodeSwitchConnection: the persistence provider fills these volatile
 * attributes at startup for typed criteria queries, and the constants hold the same attribute
 * names as strings. Each must match a field name in NodeSwitchConnection.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NodeSwitchConnection.class)
public abstract class NodeSwitchConnection_ extends AbstractManagementEventSource_ {
	public static final String FC_SWITCH = "fcSwitch";
	public static final String CLUSTER = "cluster";
	public static final String NODE = "node";
	public static final String NODE_SWITCH_LINKS = "nodeSwitchLinks";
	public static final String ID = "id";

	/**
	 * Named after the entity field fcSwitch rather than the Switch type, so queries must use this
	 * name.
	 */
	public static volatile SingularAttribute<NodeSwitchConnection, Switch> fcSwitch;

	public static volatile SingularAttribute<NodeSwitchConnection, Cluster> cluster;

	public static volatile SingularAttribute<NodeSwitchConnection, ClusterNode> node;

	public static volatile SetAttribute<NodeSwitchConnection, NodeSwitchLink> nodeSwitchLinks;

	public static volatile SingularAttribute<NodeSwitchConnection, Long> id;

	public static volatile EntityType<NodeSwitchConnection> class_;
}
