/*
 * Persistent name/value pair attached to a snapshot by its ResourceKey, so one snapshot can carry
 * several rows of metadata. create fills the key, field name and value. After that, setFieldValue
 * is the only mutator. Updates through it are guarded by the objVersion optimistic-lock column.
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

@Entity
public class SnapshotMetadata
    implements DomainObject
{

    @Id
    @GeneratedValue( generator = "SnapshotMetadataSequence" )
    @GenericGenerator(
        name = "SnapshotMetadataSequence",
        strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
        parameters = {
            @Parameter( name = "table_name", value = "hibernate_sequences" ),
            @Parameter( name = "segment_value", value = "protection.SnapshotMetadata" ) } )
    private Long id;

    /**
     * JPA optimistic-lock version: a value change written from a stale copy fails at flush instead
     * of silently losing a concurrent update.
     */
    @Version
    @SuppressWarnings( "unused" )
    private int objVersion;

    @Basic
    private ResourceKey snapshotResourceKey;

    @Basic
    private String fieldName;

    @Basic
    private String fieldValue;

    @Override
    public Long getObjectId()
    {
        return this.id;
    }

    /**
     * The key and the field name have no setters. Pointing a row at another snapshot or field
     * therefore means creating a new row.
     */
    public static SnapshotMetadata create(
        ResourceKey snapshotResourceKey,
        String fieldName,
        String fieldValue )
    {
        SnapshotMetadata snapshotMetadata = new SnapshotMetadata();
        snapshotMetadata.snapshotResourceKey = snapshotResourceKey;
        snapshotMetadata.fieldName = fieldName;
        snapshotMetadata.fieldValue = fieldValue;
        return snapshotMetadata;
    }

    public ResourceKey getSnapshotResourceKey()
    {
        return snapshotResourceKey;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    public String getFieldValue()
    {
        return fieldValue;
    }

    /**
     * Changes the value in place. The version check applies when this change is flushed.
     */
    public void setFieldValue( String fieldValue )
    {
        this.fieldValue = fieldValue;
    }
}
