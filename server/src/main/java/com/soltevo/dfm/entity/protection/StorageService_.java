/*
 * Static JPA metamodel for StorageService, extending the event-source metamodel so inherited
 * attributes are reached through the parent class. The JPA provider fills the volatile fields when
 * the persistence unit starts, and the constants give the same names for string-based paths.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * For Type safe query criteria
 */
@StaticMetamodel(StorageService.class)
public abstract class StorageService_ extends AbstractManagementEventSource_ {
	public static final String OWNER = "owner";
	public static final String SUBSCRIPTIONS = "subscriptions";
	public static final String NODES = "nodes";
	public static final String ROOT_MEMBER_INFOS = "rootMemberInfos";
	public static final String IS_MARKED_FOR_DELETION = "isMarkedForDeletion";
	public static final String DESCRIPTION = "description";
	public static final String ID = "id";
	public static final String CONNECTIONS = "connections";
	public static final String CONTACTS = "contacts";
	public static final String CLIENT_TAG = "clientTag";


	public static volatile SingularAttribute<StorageService, String> owner;
	public static volatile SetAttribute<StorageService, StorageServiceSubscription> subscriptions;
	public static volatile SetAttribute<StorageService, StorageServiceNode> nodes;
	public static volatile SetAttribute<StorageService, StorageServiceRootMemberInfo> rootMemberInfos;
	public static volatile SingularAttribute<StorageService, Boolean> isMarkedForDeletion;
	public static volatile SingularAttribute<StorageService, String> description;
	public static volatile SingularAttribute<StorageService, Long> id;
	public static volatile EntityType<StorageService> class_;
	public static volatile SetAttribute<StorageService, StorageServiceConnection> connections;
	/**
	 * contacts is a set of plain strings rather than entities, so queries join it to compare
	 * individual values.
	 */
	public static volatile SetAttribute<StorageService, String> contacts;
	public static volatile SingularAttribute<StorageService, String> clientTag;
}
