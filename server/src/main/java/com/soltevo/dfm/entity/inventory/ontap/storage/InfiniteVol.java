/*
 * Maps a volume entity stored under discriminator INFINIVOL and derives space metrics from it.
 * Data metrics take the volume's own df figures and subtract the matching figures of its system
 * storage class. Namespace metrics come from the namespace constituent alone. Each percent getter
 * passes these derived byte counts to NumberUtils.calculatePercent, and its Threshold annotations
 * tie the result to a pair of full and nearly-full options.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator;
import com.soltevo.dfm.entity.platform.threshold.Threshold;
import com.soltevo.dfm.entity.platform.threshold.Thresholds;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.OneToMany;

import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * DIRTY optimistic locking puts only the changed columns into the update's WHERE clause, which
 * Hibernate supports only together with DynamicUpdate, so these two annotations must stay paired.
 */
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@DiscriminatorValue("INFINIVOL")
@HistoryCollected(tablePrefix = "InfiniteVolHistory", idColumn = "volumeId")
public class InfiniteVol extends ManagedVolume {

    /**
     * Inverse side: StorageClass's infiniteVol field owns the foreign key, so adding to this set
     * alone persists no link; the set loads on first access.
     */
    @OneToMany(mappedBy = "infiniteVol", fetch = FetchType.LAZY)
    private Set<StorageClass> storageClasses;

    /**
     * Nullable Boolean mapped to a column whose name differs from the field; an unset value comes
     * back as null, and auto-unboxing it would throw.
     */
    @Basic
    @Column(name = "isSnapDiffEnabled")
    private Boolean snapDiffEnabled;

    @Basic
    @Column(name = "isManagedByService")
    private Boolean managedByGuiServices;

    //Max size of each data constituent in bytes.
    @Basic
    private Long maxDataConstituentSize;

    //Max size of Namespace constituent in bytes.
    @Basic
    private Long maxNamespaceConstituentSize;

    /**
     * Package-private no-arg constructor for JPA, which creates entities reflectively.
     */
    InfiniteVol() {
    }

    public Set<StorageClass> getStorageClasses() {
        return storageClasses;
    }

    /**
     * Returns the same field as isSnapDiffEnabled.
     */
    @Deprecated
    public Boolean getSnapDiffEnabled() {
        return this.snapDiffEnabled;
    }

    public Boolean isSnapDiffEnabled() {
        return this.snapDiffEnabled;
    }

    /**
     * Returns the same field as isManagedByGuiServices.
     */
    @Deprecated
    public Boolean getManagedByGuiServices() {
        return this.managedByGuiServices;
    }

    public Boolean isManagedByGuiServices() {
        return this.managedByGuiServices;
    }

    public Long getMaxDataConstituentSize() {
        return maxDataConstituentSize;
    }

    public Long getMaxNamespaceConstituentSize() {
        return maxNamespaceConstituentSize;
    }

    /**
     * Every getDfData* method reads this storage class's metrics directly, so it must be non-null
     * before any of them is called.
     */
    public StorageClass getSystemStorageClass() {
        return systemStorageClass;
    }

    public Constituent getNamespaceConstituent() {
        return namespaceConstituent;
    }

    /**
     * Snapshot share of the data area: data snapshot used bytes over data actual size, both
     * already net of the system storage class.
     */
    @Threshold(name = OptionName.THRESHOLD_VSERVER_SNAPSHOT_USAGE,
            defaultValue = "5",
            eventType = "vserver.snapshot.usage")
    public Double getDfDataSnapshotBytesUsedPercent() {
        return NumberUtils.calculatePercent(getDfDataSnapshotUsedBytes(),
                getDfDataActualSizeBytes());
    }

    /*
     * The following calculated data metrics take the InfiniteVol's metrics
     * and subtract off the metrics of its system storage class.
     */

    public Long getDfDataSnapshotUsedBytes() {
        // Each side is unboxed with a 0L default before subtracting; e.g. volume snapshot used
        // 1000 and system class 200 gives 800.
        return Unboxer.unbox(getDfSnapshotBytesUsed(), 0L)
                - Unboxer.unbox(getSystemStorageClass().getDfSnapshotBytesUsed(), 0L);
    }

    public Long getDfDataUsedBytes() {
        return Unboxer.unbox(getDfBytesUsed(), 0L)
                - Unboxer.unbox(getSystemStorageClass().getDfBytesUsed(), 0L);
    }

    public Long getDfDataTotalBytes() {
        return Unboxer.unbox(getDfBytesTotal(), 0L)
                - Unboxer.unbox(getSystemStorageClass().getDfBytesTotal(), 0L);
    }

    public Long getDfDataActualSizeBytes() {
        return Unboxer.unbox(getDfBytesActualSize(), 0L)
                - Unboxer.unbox(getSystemStorageClass().getDfBytesActualSize(), 0L);

    }

    public Long getDfDataSnapshotTotalBytes() {
        return Unboxer.unbox(getDfSnapshotBytesTotal(), 0L)
                - Unboxer.unbox(getSystemStorageClass().getDfSnapshotBytesTotal(), 0L);
    }

    @Override
    public Long getAggregateDfBytesAvailable() {
        //No aggregate free space is reported for an InfiniteVol.
        return 0L;
    }

    /**
     * The paired constraints keep full at or above nearly full (defaults 90 and 80), so a change
     * to one default must respect the other.
     */
    @Thresholds({
            @Threshold(name = OptionName.THRESHOLD_VSERVER_SPACE_FULL,
                    defaultValue = "90",
                    eventType = "vserver.space",
                    compareTo = OptionName.THRESHOLD_VSERVER_SPACE_NEARLY_FULL,
                    constraint = ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL),

            @Threshold(name = OptionName.THRESHOLD_VSERVER_SPACE_NEARLY_FULL,
                    defaultValue = "80",
                    eventType = "vserver.space",
                    compareTo = OptionName.THRESHOLD_VSERVER_SPACE_FULL,
                    constraint = ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL)})
    public Double getDfBytesDataUsedPercent() {
        // Both operands exclude the system storage class, so e.g. 800 used of 1000 total reports
        // data usage, not whole-volume usage.
        return NumberUtils.calculatePercent(getDfDataUsedBytes(), getDfDataTotalBytes());
    }

    public Long getDfNamespaceUsedBytes() {
        // Read into a local once so the null check and the two metric reads use the same
        // constituent.
        Constituent namespaceConstituent = getNamespaceConstituent();
        if (namespaceConstituent != null) {
            // Counts the snapshot total, not snapshot used, as occupied; e.g. 300 used plus 100
            // snapshot total gives 400.
            return Unboxer.unbox(namespaceConstituent.getDfBytesUsed(), 0L)
                    + Unboxer.unbox(namespaceConstituent.getDfSnapshotBytesTotal(), 0L);
        }
        // Returns null, not 0, when there is no namespace constituent, so the percent below gets a
        // null operand.
        return null;
    }

    public Long getDfNamespaceActualSizeBytes() {
        if (getNamespaceConstituent() != null) {
            return getNamespaceConstituent().getDfBytesActualSize();
        }
        return null;
    }

    @Thresholds({
            @Threshold(name = OptionName.THRESHOLD_VSERVER_NAMESPACE_SPACE_FULL,
                    defaultValue = "90",
                    eventType = "vserver.namespace.space",
                    compareTo = OptionName.THRESHOLD_VSERVER_NAMESPACE_SPACE_NEARLY_FULL,
                    constraint = ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL),

            @Threshold(name = OptionName.THRESHOLD_VSERVER_NAMESPACE_SPACE_NEARLY_FULL,
                    defaultValue = "80",
                    eventType = "vserver.namespace.space",
                    compareTo = OptionName.THRESHOLD_VSERVER_NAMESPACE_SPACE_FULL,
                    constraint = ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL)})
    public Double getDfBytesNamespaceUsedPercent() {
        // Both operands come from the namespace constituent and are null when it is absent.
        return NumberUtils.calculatePercent(getDfNamespaceUsedBytes(),
                getDfNamespaceActualSizeBytes());
    }

}
