/*
 * JPA static metamodel for SnapshotMetadata. The string constants name each persistent attribute.
 * The persistence provider populates the volatile static fields at startup for type-checked
 * Criteria API queries.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ResourceKey;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel( SnapshotMetadata.class )
public abstract class SnapshotMetadata_
{
    /**
     * Each constant must match the corresponding SnapshotMetadata field name exactly.
     */
    public static final String SNAPSHOT_RESOURCE_KEY = "snapshotResourceKey";
    public static final String FIELD_NAME = "fieldName";
    public static final String OBJ_VERSION = "objVersion";
    public static final String ID = "id";
    public static final String FIELD_VALUE = "fieldValue";

    /**
     * Null until the provider initialises the metamodel.
     */
    public static volatile SingularAttribute<SnapshotMetadata, ResourceKey> snapshotResourceKey;
    public static volatile SingularAttribute<SnapshotMetadata, String> fieldName;
    public static volatile SingularAttribute<SnapshotMetadata, Integer> objVersion;
    public static volatile SingularAttribute<SnapshotMetadata, Long> id;
    public static volatile EntityType<SnapshotMetadata> class_;
    public static volatile SingularAttribute<SnapshotMetadata, String> fieldValue;
}
