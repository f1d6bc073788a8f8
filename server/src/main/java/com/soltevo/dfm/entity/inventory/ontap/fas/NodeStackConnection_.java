/*
 * JPA static metamodel for NodeStackConnection: the persistence provider fills the volatile
 * attribute fields at startup, so criteria queries can refer to entity attributes with type
 * checking, and the string constants give the same attribute names for string-based lookups. Each
 * name must match the field name in NodeStackConnection, so renaming a field there means changing
 * both the constant and the attribute here.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NodeStackConnection.class)
public abstract class NodeStackConnection_ extends AbstractManagementEventSource_ {
	public static final String CLUSTER = "cluster";
	public static final String IS_LOCAL_ATTACH = "isLocalAttach";
	public static final String STACK_ID = "stackId";
	public static final String PEER_CLUSTER = "peerCluster";
	public static final String ID = "id";
	public static final String NODE_STACK_LINKS = "nodeStackLinks";
	public static final String CLUSTER_NODE = "clusterNode";

	public static volatile SingularAttribute<NodeStackConnection, Cluster> cluster;

	public static volatile SingularAttribute<NodeStackConnection, Boolean> isLocalAttach;

	public static volatile SingularAttribute<NodeStackConnection, String> stackId;

	public static volatile SingularAttribute<NodeStackConnection, Cluster> peerCluster;

	public static volatile SingularAttribute<NodeStackConnection, Long> id;

	/**
	 * Declared as a SetAttribute because the entity maps nodeStackLinks as a one-to-many Set.
	 */
	public static volatile SetAttribute<NodeStackConnection, NodeStackLink> nodeStackLinks;

	public static volatile EntityType<NodeStackConnection> class_;

	public static volatile SingularAttribute<NodeStackConnection, ClusterNode> clusterNode;
}
