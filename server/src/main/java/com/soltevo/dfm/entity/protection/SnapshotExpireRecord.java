/*
 * Persistent record that expiry has been requested for a snapshot, identified by its ResourceKey.
 * It tracks when the request was made and when deletion was last attempted. create builds a record
 * with both timestamps set to the request time. After that, setLastDeleteAttemptTimestamp is the
 * only method that changes either timestamp. objVersion gives optimistic locking on those updates.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

@Entity
public class SnapshotExpireRecord
    implements DomainObject
{
    @Id
    @GeneratedValue( generator = "SnapshotExpireRecordSequence" )
    @GenericGenerator(
        name = "SnapshotExpireRecordSequence",
        strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
        parameters = {
            @Parameter( name = "table_name", value = "hibernate_sequences" ),
            @Parameter( name = "segment_value", value = "protection.SnapshotExpireRecord" ) } )
    private Long id;

    /**
     * JPA optimistic-lock version: an update made from a stale copy of this row fails at flush
     * instead of overwriting a newer change.
     */
    @Version
    @SuppressWarnings( "unused" )
    private int objVersion;

    @Basic
    private ResourceKey snapshotResourceKey;

    @Basic
    private DateTime expirationRequestTimestamp;

    @Basic
    private DateTime lastDeleteAttemptTimestamp;

    public static SnapshotExpireRecord create(
        ResourceKey snapshotResourceKey,
        DateTime requestTimeStamp )
    {
        SnapshotExpireRecord snapshotExpireRecord = new SnapshotExpireRecord();
        snapshotExpireRecord.snapshotResourceKey = snapshotResourceKey;
        snapshotExpireRecord.expirationRequestTimestamp = requestTimeStamp;
        // The last attempt starts equal to the request time. A record requested at time T
        // therefore reads T for both timestamps until setLastDeleteAttemptTimestamp moves the
        // second one.
        snapshotExpireRecord.lastDeleteAttemptTimestamp = requestTimeStamp;
        return snapshotExpireRecord;
    }

    @Override
    public Long getObjectId()
    {
        return this.id;
    }

    public ResourceKey getSnapshotResourceKey()
    {
        return snapshotResourceKey;
    }

    public DateTime getExpirationRequestTimestamp()
    {
        return expirationRequestTimestamp;
    }

    public DateTime getLastDeleteAttemptTimestamp()
    {
        return lastDeleteAttemptTimestamp;
    }

    /**
     * The request timestamp has no setter, so it keeps its original value while this one advances
     * with each recorded attempt.
     */
    public void setLastDeleteAttemptTimestamp( DateTime newRequestTimestamp )
    {
        this.lastDeleteAttemptTimestamp = newRequestTimestamp;
    }
}
