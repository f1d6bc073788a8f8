/*
 * Gives criteria queries type-safe handles on the fields that StorageClass declares itself. Name,
 * lastSync and other inherited attributes come from AbstractInventoryEventSource_, which this
 * class extends. The JPA provider fills the static attributes at startup, and the string constants
 * carry the same names for string-based lookups.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(StorageClass.class)
public abstract class StorageClass_ extends AbstractInventoryEventSource_ {
    /**
     * Constants use Java field names, not column names. So DF_BYTES_USED is "dfBytesUsed" although
     * its column is sizeUsed, and IDENTIFIER targets the storageServiceIdentifier column.
     */
    public static final String IDENTIFIER = "identifier";
    public static final String DF_BYTES_TOTAL = "dfBytesTotal";
    public static final String DF_BYTES_USED = "dfBytesUsed";
    /**
     * storageClassId reads the id column of the secondary StorageClass table and is neither
     * insertable nor updatable, so it serves filtering but not writes.
     */
    public static final String STORAGE_CLASS_ID = "storageClassId";
    public static final String VSERVER = "vserver";
    public static final String INFINITE_VOL = "infiniteVol";
    public static final String DEDUPE_SPACE_SAVINGS = "dedupeSpaceSavings";
    public static final String DF_SNAPSHOT_BYTES_USED = "dfSnapshotBytesUsed";
    public static final String COMPRESSION_SPACE_SAVINGS = "compressionSpaceSavings";
    public static final String CONSTITUENTS = "constituents";
    public static final String DF_SNAPSHOT_BYTES_TOTAL = "dfSnapshotBytesTotal";

    public static volatile SingularAttribute<StorageClass, Long> identifier;
    public static volatile SingularAttribute<StorageClass, Long> dfBytesTotal;
    public static volatile SingularAttribute<StorageClass, Long> dfBytesUsed;
    public static volatile SingularAttribute<StorageClass, Long> storageClassId;
    public static volatile SingularAttribute<StorageClass, Vserver> vserver;
    public static volatile SingularAttribute<StorageClass, InfiniteVol> infiniteVol;
    public static volatile SingularAttribute<StorageClass, Long> dedupeSpaceSavings;
    public static volatile SingularAttribute<StorageClass,Long> dfSnapshotBytesUsed;
    public static volatile SingularAttribute<StorageClass, Long> compressionSpaceSavings;
    public static volatile EntityType<StorageClass> class_;
    /**
     * A SetAttribute because constituents is a lazily loaded one-to-many Set. Joining on it yields
     * one row per constituent.
     */
    public static volatile SetAttribute<StorageClass, Constituent> constituents;
    public static volatile SingularAttribute<StorageClass, Long> dfSnapshotBytesTotal;
}
