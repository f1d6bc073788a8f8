/*
 * A JPA entity for a flexible volume, stored as the FLEXVOL subtype of the volume hierarchy;
 * isPrimary alone is read from the FlexVolCalculationsView view, joined on volumeId. Related
 * objects load lazily. Each collection is created on first use if Hibernate has not filled it, and
 * is handed out only as a read-only view, while the reciprocal methods change the underlying set.
 * Derived percentages combine the inherited df byte counters, with nulls read as 0 through
 * Unboxer. Snapshot-autodelete settings are stored as raw strings and turned into enums only when
 * the matching getter is called.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.collect.Sets;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.annotation.Annotable;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNContainer;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.history.ConversionFunction;
import com.soltevo.dfm.entity.platform.history.RetainHistory;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Transient;

import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SortComparator;

/**
 * DIRTY optimistic locking works together with DynamicUpdate: each UPDATE writes only the changed
 * columns and checks only those columns' old values, so writers that touch different columns of
 * the same volume do not conflict.
 */
@SuppressWarnings("PMD.ExcessiveClassLength")
@SecondaryTable(name = "FlexVolCalculationsView",
                pkJoinColumns = @PrimaryKeyJoinColumn(name = "volumeId"))
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@DiscriminatorValue("FLEXVOL")
@HistoryCollected(tablePrefix = "VolumeHistory", idColumn = "volumeId")
public class FlexVol extends ManagedVolume implements
                                           AggregateVolume,
                                           LUNContainer,
                                           QuotaResource,
                                           AlertResourceObject,
                                           Annotable {

  /**
   * This is the inverse side, owned by LUN.volume, so adding to this set alone changes nothing in
   * the database.
   */
  @SuppressFBWarnings(value = {"WOC_WRITE_ONLY_COLLECTION_FIELD"},
                      justification = "Hibernate commented behavior")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "volume")
  private Set<LUN> luns;

  /**
   * Hibernate only ever reads this value from the view and never writes it.
   */
  @Basic
  @Column(table = "FlexVolCalculationsView", insertable = false, updatable = false)
  private boolean isPrimary;

  /**
   * The getter unwraps the lazy proxy, but clusterNode and cloneOf are returned as stored, so they
   * may be proxies.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "aggregateId")
  private Aggregate aggregate;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "nodeId")
  private ClusterNode clusterNode;

  /**
   * Points to another FlexVol row through cloneParentId.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "cloneParentId")
  private FlexVol cloneOf;

  /**
   * The same comparator orders the set whether Hibernate loads it or getVolumeMoveHistoriesMutable
   * creates it, so first() means the same entry in both cases.
   */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "volume")
  @SortComparator(VolumeMoveHistory.VolumeMoveComparator.class)
  private SortedSet<VolumeMoveHistory> volumeMoveHistories;

  @OneToMany(fetch = FetchType.LAZY, mappedBy = "volume")
  private Set<StorageServiceNodeMember> nodeMembers;

  /**
   * The field name differs from its cloneSplitEstimate column, and criteria queries must use the
   * field name.
   */
  @Basic
  @Column(name = "cloneSplitEstimate")
  private Long cloneSpaceSavings;

  @Basic
  private Long cloneChildCount;

  @Basic
  private Long flexcacheMinReserve;

  @Basic
  @Column(name = "snapshotAutoDeleteCommitmentRaw")
  private String snapshotAutodeleteCommitment;

  @Basic
  @Column(name = "snapshotAutoDeleteDeleteOrderRaw")
  private String snapshotAutodeleteDeleteOrder;

  @Basic
  @Column(name = "snapshotAutoDeleteDeferDeleteRaw")
  private String snapshotAutodeleteDeferDelete;

  @Basic
  @Column(name = "snapshotAutoDeleteTargetFreeSpace")
  private Integer snapshotAutodeleteTargetFreeSpace;

  @Basic
  @Column(name = "snapshotAutoDeleteTriggerRaw")
  private String snapshotAutodeleteTrigger;

  @Basic
  @Column(name = "snapshotAutoDeletePrefix")
  private String snapshotAutodeletePrefix;

  @Basic
  @Column(name = "snapshotAutoDeleteDestroyList")
  private String snapshotAutodeleteDestroyList;

  @Basic
  @Column(name = "isSnapshotCloneDependencyEnabled")
  private Boolean cloneDependency;

  @Basic
  @Column(name = "sizeAvailableForSnapshot")
  private Long sizeAvailableForSnapshot;

  /**
   * Transient and never assigned in this class, so these stay null unless code outside it sets
   * them.
   */
  @Transient
  private Long defaultUserDiskLimit;

  @Transient
  private Long defaultGroupDiskLimit;

  /**
   * Package-private no-argument constructor, for JPA instantiation.
   */
  FlexVol() {
  }

  @Override
  public Aggregate getAggregate() {
    return DomainObjectUtils.unwrapLazyProxy(aggregate);
  }

  @Override
  public ClusterNode getClusterNode() {
    return clusterNode;
  }

  public SortedSet<VolumeMoveHistory> getVolumeMoveHistories() {
    // Never returns null, because the mutable getter creates the set when it is missing.
    return Collections.unmodifiableSortedSet(getVolumeMoveHistoriesMutable());
  }

  SortedSet<VolumeMoveHistory> getVolumeMoveHistoriesMutable() {
    // A new entity has no collection until Hibernate loads one, so an empty TreeSet with the
    // mapping's comparator is put in its place.
    if (volumeMoveHistories == null) {
      volumeMoveHistories = Sets.newTreeSet(new VolumeMoveHistory.VolumeMoveComparator());
    }

    return volumeMoveHistories;
  }

  public String getLastVolumeMoveState() {
    // Returns null for an empty history; otherwise it returns the state of the entry that the
    // comparator places first.
    return getVolumeMoveHistories().isEmpty() ?
           null :
           getVolumeMoveHistories().first().getMoveState();
  }

  public VolumeMoveHistory getLastVolumeMoveHistory() {
    return getVolumeMoveHistories().isEmpty() ? null : getVolumeMoveHistories().first();
  }

  public Set<StorageServiceNodeMember> getNodeMembers() {
    return Collections.unmodifiableSet(getNodeMembersMutable());
  }

  /**
   * Changes only this in-memory side; the StorageServiceNodeMember side has to be updated as well
   * for the link to be persisted.
   */
  public void reciprocalAddNodeMember(StorageServiceNodeMember nodeMember) {
    getNodeMembersMutable().add(nodeMember);
  }

  public void reciprocalRemoveNodeMember(StorageServiceNodeMember nodeMember) {
    getNodeMembersMutable().remove(nodeMember);
  }

  protected Set<StorageServiceNodeMember> getNodeMembersMutable() {
    if (nodeMembers == null) {
      nodeMembers = Sets.newHashSet();
    }

    return nodeMembers;
  }

  public Set<StorageService> getStorageServices() {
    // The HashSet merges services that are equal by equals(), so two members of one service give a
    // single entry.
    Set<StorageService> services = Sets.newHashSet();
    for (StorageServiceNodeMember nodeMember : getNodeMembers()) {
      services.add(nodeMember.getNode().getStorageService());
    }

    return services;
  }

  public Boolean getIsPrimary() {
    return isPrimary;
  }

  public FlexVol getCloneOf() {
    return cloneOf;
  }

  @RetainHistory(columnName = "dfKBytesCloneSpaceSavingsSum",
                 conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
  public Long getCloneSpaceSavings() {
    return cloneSpaceSavings;
  }

  public Double getCloneSpaceSavingsPercent() {
    // Divides the savings by one of two denominators. With a VOLUME guarantee it uses total plus
    // snapshot total, for example 800 + 200 = 1000. Otherwise it uses used plus snapshot used.
    // Null counters count as 0.
    return NumberUtils.calculatePercent(
        getCloneSpaceSavings(),
        getSpaceGuaranteeEnum() == VolumeSpaceGuarantee.VOLUME ?
            Unboxer.unbox(getDfBytesTotal(), 0L) + Unboxer.unbox(getDfSnapshotBytesTotal(), 0L) :
            Unboxer.unbox(getDfBytesUsed(), 0L) + Unboxer.unbox(getDfSnapshotBytesUsed(), 0L)
    );
  }

  public Long getCloneChildCount() {
    return cloneChildCount;
  }

  public Long getFlexcacheMinReserve() {
    return flexcacheMinReserve;
  }

  public boolean isFlexcache() {
    // Returns false for both null and 0, so only a positive or negative reserve marks a flexcache.
    return getFlexcacheMinReserve() != null && getFlexcacheMinReserve() != 0;
  }

  @Override
  public Double getEffectiveUsedPercentage() {
    Double currentBytesUsedPercent = null;

    // When the volume is autosize-enabled and below its autosize maximum, the effective used/total
    // pair is used; otherwise the raw df pair is used.
    if (isAutosizeEnabledVolumeSmallerThanAutoMax()) {
      currentBytesUsedPercent = NumberUtils.calculatePercent(getEffectiveDfBytesUsed(),
                                                             getEffectiveDfBytesTotal());
    } else {
      currentBytesUsedPercent = NumberUtils.calculatePercent(getDfBytesUsed(),
                                                             getDfBytesTotal());
    }
    return currentBytesUsedPercent;
  }

  @Override
  public Long getAggregateDfBytesAvailable() {
    // Requires an aggregate to be set; a null available count on the aggregate is returned as 0.
    return Unboxer.unbox(getAggregate().getDfBytesAvail(), 0L);
  }

  public Double getDfBytesQuotaCommittedPercent() {
    // Returns null unless the raw total is non-null and non-zero and the committed bytes are above
    // 0; the percentage itself is taken against the effective total.
    if (getDfBytesTotal() != null &&
        getDfBytesTotal() != 0 &&
        Unboxer.unbox(getDfBytesQuotaCommitted(), 0L) > 0) {
      return NumberUtils.calculatePercent(getDfBytesQuotaCommitted(),
                                          getEffectiveDfBytesTotal());
    }
    return null;
  }

  public String getSnapshotAutodeleteCommitment() {
    return snapshotAutodeleteCommitment;
  }

  public VolumeSnapshotAutodeleteCommitment getSnapshotAutodeleteCommitmentEnum() {
    // The raw stored string is converted on each call; the raw getter above returns it unchanged.
    return VolumeSnapshotAutodeleteCommitment.fromOntapValue(getSnapshotAutodeleteCommitment());
  }

  public String getSnapshotAutodeleteDeleteOrder() {
    return snapshotAutodeleteDeleteOrder;
  }

  public VolumeSnapshotAutodeleteDeleteOrder getSnapshotAutodeleteDeleteOrderEnum() {
    return VolumeSnapshotAutodeleteDeleteOrder.fromOntapValue(getSnapshotAutodeleteDeleteOrder());
  }

  public String getSnapshotAutodeleteDeferDelete() {
    return snapshotAutodeleteDeferDelete;
  }

  public VolumeSnapshotAutodeleteDeferDelete getSnapshotAutodeleteDeferDeleteEnum() {
    return VolumeSnapshotAutodeleteDeferDelete.fromOntapValue(getSnapshotAutodeleteDeferDelete());
  }

  public Integer getSnapshotAutodeleteTargetFreeSpace() {
    return snapshotAutodeleteTargetFreeSpace;
  }

  public String getSnapshotAutodeleteTrigger() {
    return snapshotAutodeleteTrigger;
  }

  public VolumeSnapshotAutodeleteTrigger getSnapshotAutodeleteTriggerEnum() {
    return VolumeSnapshotAutodeleteTrigger.fromOntapValue(getSnapshotAutodeleteTrigger());
  }

  public String getSnapshotAutodeletePrefix() {
    return snapshotAutodeletePrefix;
  }

  public String getSnapshotAutodeleteDestroyList() {
    return snapshotAutodeleteDestroyList;
  }

  /**
   * Returns a Boolean wrapper, so the result may be null when the column has no value.
   */
  public Boolean isCloneDependency() {
    return cloneDependency;
  }

  @Override
  public Long getDefaultUserDiskLimit() {
    return defaultUserDiskLimit;
  }

  @Override
  public Long getDefaultGroupDiskLimit() {
    return defaultGroupDiskLimit;
  }

  public void setSizeAvailableForSnapshot(Long sizeAvailableForSnapshot) {
    this.sizeAvailableForSnapshot = sizeAvailableForSnapshot;
  }

  public Long getSizeAvailableForSnapshot() {
    return sizeAvailableForSnapshot;
  }
}
