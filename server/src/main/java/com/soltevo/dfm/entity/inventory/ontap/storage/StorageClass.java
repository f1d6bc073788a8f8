package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator;
import com.soltevo.dfm.entity.platform.threshold.Threshold;
import com.soltevo.dfm.entity.platform.threshold.Thresholds;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Set;

import org.hibernate.annotations.SecondaryRow;

/**
 * An entity that encapsulates Storage Class related information.
 * StorageClass is made up of constituents.
 */
@Table(name = "storage_service", catalog = "netapp_model_view")
@SecondaryTable(name = "StorageClass", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "StorageClass", optional = false)
@AttributeOverrides({
        // healthStatus and lastSync live in the secondary StorageClass table, while name maps to
        // storageServiceName in the primary table.
        @AttributeOverride(name = "healthStatus", column = @Column(table = "StorageClass", name = "healthStatus")),
        @AttributeOverride(name = "name", column = @Column(name = "storageServiceName")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "StorageClass", name = "lastSync")) })
@Entity
public class StorageClass extends AbstractInventoryEventSource implements VserverScopedObject, AlertResourceObject {

    /**
     * Identifier for the system storage class.
     */
    public static final Long SYSTEM_STORAGE_CLASS_IDENTIFIER = -1L;

    /**
     * Identifier for the default storage class.
     */
    public static final Long DEFAULT_STORAGE_CLASS_IDENTIFIER = -2L;

    /**
     * Display name for the system storage class.
     */
    public static final String SYSTEM_STORAGE_CLASS_NAME = "SYSTEM";

    /**
     * Display name for the default storage class.
     */
    public static final String DEFAULT_STORAGE_CLASS_NAME = "DEFAULT";

    // The association is lazy, so reading it outside an open session may fail to load.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "volumeId")
    private InfiniteVol infiniteVol;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storageClass")
    private Set<Constituent> constituents;

    @Basic
    @Column(name="storageServiceIdentifier")
    private Long identifier;

    @Basic
    @Column(name="sizeUsed")
    private Long dfBytesUsed;

    @Basic
    @Column(name="sizeTotal")
    private Long dfBytesTotal;

    @Basic
    @Column(name="sizeUsedBySnapshots")
    private Long dfSnapshotBytesUsed;

    @Basic
    @Column(name="snapshotReserveSize")
    private Long dfSnapshotBytesTotal;

    @Basic
    @Column(name="deduplicationSpaceSaved")
    private Long dedupeSpaceSavings;

    @Basic
    @Column(name="compressionSpaceSaved")
    private Long compressionSpaceSavings;

    // This is read-only because the same id column is also the join key for the secondary table.
    @Column(table = "StorageClass", name = "id", insertable = false, updatable = false)
    private Long storageClassId;

    // When no name is set, this returns "default". That is a lowercase string, unlike
    // DEFAULT_STORAGE_CLASS_NAME.
    @Override
    public String getName() {
        // show "default" when no name is set
        return super.getName() != null ? super.getName() : "default";
    }

    @Override
    public String getFullName() {
        // The vserver must be set, otherwise this throws a NullPointerException. The result has
        // the form "vserverFullName:name".
        return String.format("%s:%s", getVserver().getFullName(), getName());
    }

    @Override
    public Vserver getVserver() {
        return vserver;
    }

    /**
     * Gets the infinite volume that the storage class is part of.
     * @return The Infinite Volume.
     */
    public InfiniteVol getInfiniteVol() {
        return infiniteVol;
    }

    /**
     * Gets the associated storage class constituents.
     * @return The constituents.
     */
    public Set<Constituent> getConstituents() {
        return constituents;
    }

    /**
     *  Gets the storage class identifier.
     * @return  Storage class identifier.
     */
    public Long getIdentifier() {
        return identifier;
    }

    /**
     *  Gets bytes used for the storage class.
     * @return  Bytes used for the storage class.
     */
    public Long getDfBytesUsed() {
        return dfBytesUsed;
    }

    /**
     *  Gets total bytes for the storage class.
     * @return  Total bytes for storage class.
     */
    public Long getDfBytesTotal() {
        return dfBytesTotal;
    }

    /**
     * Gets the storage class percent used.
     * @return Storage class percent used.
     */
    @Thresholds({
            // Full must be at least nearly-full and nearly-full at most full. Both thresholds use
            // the same event type, so they share one event.
            @Threshold(
                    name = OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_FULL,
                    defaultValue = "90",
                    eventType = "vserver.storage-class.space",
                    compareTo = OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_NEARLY_FULL,
                    constraint = ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL
            ),
            @Threshold(
                    name = OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_NEARLY_FULL,
                    defaultValue = "80",
                    eventType = "vserver.storage-class.space",
                    compareTo = OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_FULL,
                    constraint = ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL
            )
    })
    public Double getDfBytesUsedPercent() {
        // Either value may be null; NumberUtils.calculatePercent decides the result in that case.
        return NumberUtils.calculatePercent(getDfBytesUsed(), getDfBytesTotal());
    }

    /**
     * Gets the total snapshot bytes used for the storage class.
     * @return  Total snapshot bytes used for the storage class.
     */
    public Long getDfSnapshotBytesUsed() {
        return dfSnapshotBytesUsed;
    }

    /**
     * Gets total snapshot bytes for the storage class.
     * @return  Total snapshot bytes for storage class.
     */
    public Long getDfSnapshotBytesTotal() {
        return dfSnapshotBytesTotal;
    }

    /**
     * Gets the deduplication space savings for the storage class.
     * @return  The deduplication space savings for the storage class.
     */
    public Long getDedupeSpaceSavings() {
        return dedupeSpaceSavings;
    }

    /**
     * Gets the compression space savings for the storage class.
     * @return  The compression space savings for the storage class.
     */
    public Long getCompressionSpaceSavings() {
        return compressionSpaceSavings;
    }

    public Long getDfBytesActualSize() {
        // Null parts count as 0, so this never returns null. For example, a null snapshot reserve
        // with a 100 total gives 100.
        return Unboxer.unbox(getDfSnapshotBytesTotal(), 0L) + Unboxer.unbox(getDfBytesTotal(), 0L);
    }

    /**
     * Determine if this is the system storage class, "SYSTEM"
     * @return True if it is the SYSTEM storage class, otherwise false.
     */
    public boolean isSystemStorageClass() {
        // This throws a NullPointerException if the identifier is null. Storage classes use -1 for
        // SYSTEM and -2 for DEFAULT.
        return getIdentifier().equals(SYSTEM_STORAGE_CLASS_IDENTIFIER);
    }

    @Threshold(name = OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE,
            defaultValue = "5",
            eventType = "vserver.storage-class.snapshot.usage")
    public Double getDfSnapshotBytesUsedPercent() {
        // The denominator includes the snapshot reserve, not just the data size.
        return NumberUtils.calculatePercent(getDfSnapshotBytesUsed(), getDfBytesActualSize());
    }
}
