/*
 * Static JPA metamodel for the StorageServiceNodeMember entity, used to build type-safe criteria
 * queries. Each String constant names a persistent attribute, and the matching volatile static
 * field of the same name is set by the JPA provider when the persistence unit starts, so the
 * fields are null before then. Criteria code can use the typed field, or the constant where only
 * an attribute name string is accepted.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * For Type safe query criteria
 */
@StaticMetamodel(StorageServiceNodeMember.class)
public abstract class StorageServiceNodeMember_ {
	/**
	 * The two connection-member attributes differ in kind: outgoing is set-valued while incoming
	 * is singular, so a node member has at most one incoming connection member.
	 */
	public static final String OUTGOING_CONNECTION_MEMBERS = "outgoingConnectionMembers";
	public static final String INITIAL_VOLUME_INSTANCE_UUID = "initialVolumeInstanceUuid";
	public static final String INITIAL_VOLUME_RESOURCE_KEY = "initialVolumeResourceKey";
	public static final String INITIAL_VOLUME_NAME = "initialVolumeName";
	public static final String INCOMING_CONNECTION_MEMBER = "incomingConnectionMember";
	public static final String VOLUME = "volume";
	public static final String NODE = "node";
	public static final String OBJ_VERSION = "objVersion";
	public static final String INITIAL_VOLUME_ID = "initialVolumeId";
	public static final String INITIAL_VOLUME_FULL_NAME = "initialVolumeFullName";
	public static final String ID = "id";
	public static final String ROOT_MEMBER_INFO = "rootMemberInfo";
	public static final String INITIAL_VSERVER_NAME = "initialVserverName";
	public static final String INITIAL_CLUSTER_NAME = "initialClusterName";

	/**
	 * A set attribute, so criteria code must join it rather than read it as a simple path.
	 */
	public static volatile SetAttribute<StorageServiceNodeMember, StorageServiceConnectionMember> outgoingConnectionMembers;
	public static volatile SingularAttribute<StorageServiceNodeMember, String> initialVolumeInstanceUuid;
	public static volatile SingularAttribute<StorageServiceNodeMember, ResourceKey> initialVolumeResourceKey;
	public static volatile SingularAttribute<StorageServiceNodeMember, String> initialVolumeName;
	public static volatile SingularAttribute<StorageServiceNodeMember, StorageServiceConnectionMember> incomingConnectionMember;
	public static volatile SingularAttribute<StorageServiceNodeMember, FlexVol> volume;
	public static volatile SingularAttribute<StorageServiceNodeMember, StorageServiceNode> node;
	public static volatile SingularAttribute<StorageServiceNodeMember, Integer> objVersion;
	public static volatile SingularAttribute<StorageServiceNodeMember, Long> initialVolumeId;
	public static volatile SingularAttribute<StorageServiceNodeMember, String> initialVolumeFullName;
	public static volatile SingularAttribute<StorageServiceNodeMember, Long> id;
	/**
	 * class_ holds the EntityType of the entity itself, for metamodel lookups that need the whole
	 * type.
	 */
	public static volatile EntityType<StorageServiceNodeMember> class_;
	/**
	 * Points a node member at its StorageServiceRootMemberInfo; that entity's nodeMembers set is
	 * mapped by this attribute name.
	 */
	public static volatile SingularAttribute<StorageServiceNodeMember, StorageServiceRootMemberInfo> rootMemberInfo;
	public static volatile SingularAttribute<StorageServiceNodeMember, String> initialVserverName;
	public static volatile SingularAttribute<StorageServiceNodeMember, String> initialClusterName;
}
