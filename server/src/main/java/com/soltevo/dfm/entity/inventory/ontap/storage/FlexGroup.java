package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.annotation.Annotable;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;

import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * <p>
 * A {@code FlexGroup} represents a collection an OnTap cluster of {@link Constituent} volumes behaving as a single
 * datacontainer (volume). Each constituent has a {@link ManagedVolume} existence.
 * </p>
 * <p/>
 * <p>
 * It also has a reference to a set of {@link Constituent}Volumes, which represent the
 * volume-centric representation of the constituent.
 * </p>
 * <p>
 * The constituents which are part of this flexgroup(get it?) can be enumerated using this
 * flexgroup's <i>uuid</i> to query the constituent table.
 * </p>
 */
@Entity
@DiscriminatorValue("FLEXGROUP")
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@SecondaryTable(name = "VolumeAggregateCapacityMappingView",
        pkJoinColumns = @PrimaryKeyJoinColumn(name = "volumeId"))
@HistoryCollected(tablePrefix = "VolumeHistory", idColumn = "volumeId")
public class FlexGroup extends ManagedVolume implements AlertResourceObject, Annotable {
    /**
     * One-to-Many relationship with {@link Constituent} volumes.
     *
     * The set of all enumerated constituent volumes which make up this FlexGroup.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "flexGroupParent")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
            justification = "Hibernate commented behavior")
    private Set<Constituent> constituents;

    /**
     * Aggregates dfBytesAvail summed up across all constituents belonging to a FlexGroup.
     */
    @Basic
    @Column(table = "VolumeAggregateCapacityMappingView", name = "aggrSizeAvail",
            insertable = false, updatable = false)
    private Long aggregatesDfBytesAvail;

    /**
     * Package-private constructor for JPA.
     */
    FlexGroup() {
    }

    /**
     * The column is read from a view and is never written. When the view has no value, 0 is
     * returned instead of null.
     */
    @Override
    public Long getAggregateDfBytesAvailable() {
        return Unboxer.unbox(aggregatesDfBytesAvail, 0L);
    }

    /**
     * When autosize can still grow the volume, the effective used and total sizes are used;
     * otherwise the plain df values are used. The result can be null, depending on what
     * NumberUtils.calculatePercent returns.
     */
    @Override
    public Double getEffectiveUsedPercentage() {
        Double currentBytesUsedPercent = null;
        if (isAutosizeEnabledVolumeSmallerThanAutoMax()) {
            currentBytesUsedPercent = NumberUtils.calculatePercent(getEffectiveDfBytesUsed(),
                    getEffectiveDfBytesTotal());
        } else {
            currentBytesUsedPercent = NumberUtils.calculatePercent(getDfBytesUsed(), getDfBytesTotal());
        }
        return currentBytesUsedPercent;
    }
}
