package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * This class represents the JPA meta model class for {@link StorageServiceConnectionMember} entity.
 * 
 * @see StorageServiceConnectionMember
 */
@StaticMetamodel( StorageServiceConnectionMember.class )
public abstract class StorageServiceConnectionMember_
{
    /** Represents the name of the {@code objVersion} attribute defined in this entity. */
    public static final String OBJ_VERSION                = "objVersion";
    /** Represents the name of the {@code destinationNodeMember} attribute defined in this entity. */
    public static final String DESTINATION_NODE_MEMBER    = "destinationNodeMember";
    /** Represents the name of the {@code connection} attribute defined in this entity. */
    public static final String CONNECTION                 = "connection";
    /** Represents the name of the {@code id} attribute defined in this entity. */
    public static final String ID                         = "id";
    /** Represents the name of the {@code sourceNodeMember} attribute defined in this entity. */
    public static final String SOURCE_NODE_MEMBER         = "sourceNodeMember";
    /** Represents the name of the {@code relationship} attribute defined in this entity. */
    public static final String RELATIONSHIP               = "relationship";
    /** Represents the name of the {@code initialRelationshipId} attribute defined in this entity. */
    public static final String INITIAL_RELATIONSHIP_ID    = "initialRelationshipId";
    /** Represents the name of the {@code rootMemberInfo} attribute defined in this entity. */
    public static final String ROOT_MEMBER_INFO           = "rootMemberInfo";

    /**
     * Filled in by the JPA provider at startup. These fields stay null until it is set up, so only
     * static query code should read them.
     */
    public static volatile SingularAttribute<StorageServiceConnectionMember, Integer>               objVersion;
    public static volatile SingularAttribute<StorageServiceConnectionMember, StorageServiceNodeMember> destinationNodeMember;
    public static volatile SingularAttribute<StorageServiceConnectionMember, StorageServiceConnection> connection;
    public static volatile SingularAttribute<StorageServiceConnectionMember, Long>                  id;
    public static volatile SingularAttribute<StorageServiceConnectionMember, StorageServiceNodeMember> sourceNodeMember;
    public static volatile SingularAttribute<StorageServiceConnectionMember, SnapMirrorRelationship> relationship;
    public static volatile SingularAttribute<StorageServiceConnectionMember, Long>                  initialRelationshipId;

    /**
     * Entity type handle for criteria roots. It is populated together with the attribute fields
     * above.
     */
    public static volatile EntityType<StorageServiceConnectionMember>                               class_;
    public static volatile SingularAttribute<StorageServiceConnectionMember, StorageServiceRootMemberInfo> rootMemberInfo;

}
