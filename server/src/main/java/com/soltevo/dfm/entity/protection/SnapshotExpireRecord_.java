/*
 * JPA static metamodel for SnapshotExpireRecord. The string constants name each persistent
 * attribute for string-based query paths. The persistence provider fills the volatile static
 * attribute fields when it starts, and type-checked Criteria API queries use them.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ResourceKey;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel( SnapshotExpireRecord.class )
public abstract class SnapshotExpireRecord_
{
    /**
     * Each constant must match the field name in SnapshotExpireRecord exactly, because it is used
     * as the attribute path.
     */
    public static final String EXPIRATION_REQUEST_TIMESTAMP = "expirationRequestTimestamp";
    public static final String SNAPSHOT_RESOURCE_KEY = "snapshotResourceKey";
    public static final String OBJ_VERSION = "objVersion";
    public static final String LAST_DELETE_ATTEMPT_TIMESTAMP = "lastDeleteAttemptTimestamp";
    public static final String ID = "id";

    /**
     * These have no initializer, so they are null until the provider initialises the metamodel.
     * Criteria queries built before then would see null attributes.
     */
    public static volatile SingularAttribute<SnapshotExpireRecord, DateTime> expirationRequestTimestamp;
    public static volatile SingularAttribute<SnapshotExpireRecord, ResourceKey> snapshotResourceKey;
    public static volatile SingularAttribute<SnapshotExpireRecord, Integer> objVersion;
    public static volatile SingularAttribute<SnapshotExpireRecord, DateTime> lastDeleteAttemptTimestamp;
    public static volatile SingularAttribute<SnapshotExpireRecord, Long> id;
    public static volatile EntityType<SnapshotExpireRecord> class_;
}
