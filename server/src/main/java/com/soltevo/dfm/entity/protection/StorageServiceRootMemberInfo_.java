/*
 * Static JPA metamodel for StorageServiceRootMemberInfo, giving criteria queries typed handles for
 * its identifier, version, owning service, root node member and its three set-valued associations.
 * The provider fills the volatile fields at startup, and the constants repeat the attribute names
 * as strings.
 */
package com.soltevo.dfm.entity.protection;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * For Type safe query criteria
 */
@StaticMetamodel(StorageServiceRootMemberInfo.class)
public abstract class StorageServiceRootMemberInfo_ {
	public static final String NODE_MEMBERS = "nodeMembers";
	public static final String SUBSCRIPTIONS = "subscriptions";
	public static final String STORAGE_SERVICE = "storageService";
	public static final String ROOT_NODE_MEMBER = "rootNodeMember";
	public static final String OBJ_VERSION = "objVersion";
	public static final String CONNECTION_MEMBERS = "connectionMembers";
	public static final String ID = "id";


	/**
	 * Set attributes need a join in criteria queries, while the singular ones can be read directly
	 * as paths.
	 */
	public static volatile SetAttribute<StorageServiceRootMemberInfo, StorageServiceNodeMember> nodeMembers;
	public static volatile SetAttribute<StorageServiceRootMemberInfo, StorageServiceSubscription> subscriptions;
	public static volatile SingularAttribute<StorageServiceRootMemberInfo, StorageService> storageService;
	public static volatile SingularAttribute<StorageServiceRootMemberInfo, StorageServiceNodeMember> rootNodeMember;
	public static volatile SingularAttribute<StorageServiceRootMemberInfo, Integer> objVersion;
	public static volatile SetAttribute<StorageServiceRootMemberInfo, StorageServiceConnectionMember> connectionMembers;
	public static volatile SingularAttribute<StorageServiceRootMemberInfo, Long> id;
	public static volatile EntityType<StorageServiceRootMemberInfo> class_;
}
