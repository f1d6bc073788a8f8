/*
 * Static JPA metamodel for StorageServiceNode, extending the metamodel of its superclass so
 * inherited named-resource attributes are reached through the parent class. The JPA provider fills
 * the volatile fields at startup, and the String constants give the same attribute names for
 * string-based paths.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.platform.core.AbstractManagementNamedResource_;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * For Type safe query criteria
 */
@StaticMetamodel(StorageServiceNode.class)
public abstract class StorageServiceNode_ extends AbstractManagementNamedResource_ {
	public static final String SERVICE_WORKFLOW = "serviceWorkflow";
	public static final String OUTGOING_CONNECTIONS = "outgoingConnections";
	public static final String STORAGE_SERVICE = "storageService";
	public static final String MEMBERS = "members";
	public static final String RESOURCE_POOLS = "resourcePools";
	public static final String IS_THIN_PROVISION = "isThinProvision";
	public static final String ID = "id";
	public static final String INCOMING_CONNECTION = "incomingConnection";

	public static volatile SingularAttribute<StorageServiceNode, ServiceWorkflow> serviceWorkflow;
	public static volatile SetAttribute<StorageServiceNode, StorageServiceConnection> outgoingConnections;
	public static volatile SingularAttribute<StorageServiceNode, StorageService> storageService;
	public static volatile SetAttribute<StorageServiceNode, StorageServiceNodeMember> members;
	public static volatile SetAttribute<StorageServiceNode, ResourcePool> resourcePools;
	public static volatile SingularAttribute<StorageServiceNode, Boolean> isThinProvision;
	public static volatile SingularAttribute<StorageServiceNode, Long> id;
	public static volatile EntityType<StorageServiceNode> class_;
	/**
	 * A node has a set of outgoing connections but only a single incoming connection, as the two
	 * attribute kinds show.
	 */
	public static volatile SingularAttribute<StorageServiceNode, StorageServiceConnection> incomingConnection;
}
