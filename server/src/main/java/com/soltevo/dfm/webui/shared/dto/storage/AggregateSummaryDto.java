/*
 * Carries one aggregate's summary to the web UI: references to its node, cluster and vserver,
 * RAID, state and mirror details, and raw df capacity figures in bytes. Besides plain accessors,
 * several getters derive values when read from the stored byte counts, such as overcommitment,
 * snapshot overflow beyond the reserve, and how capacity splits between data and snapshot space. A
 * derived getter mostly returns null when an input it needs is unset, so the df totals and
 * snapshot figures should be set before reading. The with* methods call the matching setter and
 * return this for chaining.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.util.NumberUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

public class AggregateSummaryDto extends ManagedObjectDto {
    private ManagedObjectReferenceDto clusterNode;
    private ManagedObjectReferenceDto cluster;
    private ManagedObjectReferenceDto vserver;
    private String raidType;
    private Long raidSize;
    private Long dfBytesUsed;
    private Double dfBytesUsedPerDay;
    private Double dailyGrowthRatePercent;
    private String blockType;
    private String state;
    private Long dfBytesAvail;
    private Long dfBytesTotal;
    private Long dfTotalDataReductionLogicalUsed;
    private Long dfBytesOverCommitted;
    private Long dfBytesTotalCommitted;
    private Double dfBytesAvailPercent;
    private Double dfBytesUsedPercent;
    private Long dfSnapshotBytesUsed;
    private Long dfSnapshotBytesAvail;
    private Long dfSnapshotBytesTotal;
    private Double dfSnapshotBytesUsedPerDay;
    private Double daysUntilFull;
    private Long raidGroupCount;
    private Boolean isHybridEnabled;
    private Boolean isFavorite;
    private Long hybridCacheSizeTotal;
    private Boolean hasLocalRoot;
    private Boolean hasPartnerRoot;
    private Boolean usesSharedDisks;
    private String aggregateType;
    private String mirrorStatus;
    private Integer resyncPercent;
    private String resourceKey;
    private String snapLockType;
    private boolean isComposite;
    private List<MappedObjectStoreDto> mappedObjectStores;
    @SuppressFBWarnings("UUF_UNUSED_FIELD")
    private boolean isRootAggregate;
    @SuppressFBWarnings("UUF_UNUSED_FIELD")
    private boolean isBambooAggregate;
    
    public Long getHybridCacheSizeTotal() {
        return hybridCacheSizeTotal;
    }

    public void setHybridCacheSizeTotal(Long hybridCacheSizeTotal) {
        this.hybridCacheSizeTotal = hybridCacheSizeTotal;
    }

    public Long getRaidGroupCount() {
        return raidGroupCount;
    }

    public void setRaidGroupCount(Long raidGroupCount) {
        this.raidGroupCount = raidGroupCount;
    }

    public ManagedObjectReferenceDto getClusterNode() {
        return clusterNode;
    }

    public void setClusterNode(ManagedObjectReferenceDto clusterNode) {
        this.clusterNode = clusterNode;
    }
    
    public AggregateSummaryDto withClusterNode(ManagedObjectReferenceDto clusterNode) {
        setClusterNode(clusterNode);
        return this;
    }

    public ManagedObjectReferenceDto getCluster() {
        return cluster;
    }
    
    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }

    public AggregateSummaryDto withCluster(ManagedObjectReferenceDto cluster) {
        setCluster(cluster);
        return this;
    }

    public String getRaidType() {
        return raidType;
    }

    public Long getRaidSize() {
        return raidSize;
    }

    public void setRaidSize(Long raidSize) {
        this.raidSize = raidSize;
    }

    public void setDfBytesUsedPercent(Double dfBytesUsedPercent) {
        this.dfBytesUsedPercent = dfBytesUsedPercent;
    }
    
    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }
    
    public AggregateSummaryDto withRaidType(String raidType) {
        setRaidType(raidType);
        return this;
    }
    
    public Long getDfBytesTotalCommitted() {
        return dfBytesTotalCommitted;
    }

    public void setDfBytesTotalCommitted(Long dfBytesTotalCommitted) {
        this.dfBytesTotalCommitted = dfBytesTotalCommitted;
    }

    /**
     * Recomputes the field from dfBytesTotalCommitted and dfBytesTotal on every call, replacing
     * any value passed to setDfBytesOverCommitted. It yields null when either input is null or the
     * committed amount is negative. Example: committed 120 and total 100 store and return 20;
     * committed 80 stores -20 in the field but returns 0.
     */
    public Long getDfBytesOverCommitted() {
        dfBytesOverCommitted = dfBytesTotal != null && dfBytesTotalCommitted != null && dfBytesTotalCommitted >= 0 ? dfBytesTotalCommitted - dfBytesTotal
                : null;
        if (null != dfBytesOverCommitted) {
            if (dfBytesOverCommitted < 0) {

                return 0L;
            }
        }
        return dfBytesOverCommitted;
    }

    /**
     * Data space plus snapshot reserve, e.g. 100 + 20 = 120. It is null if either part is unset,
     * unlike getDfBytesActualSize, which treats missing parts as 0.
     */
    public Long getTotalCapacity() {
        return dfSnapshotBytesTotal != null && dfBytesTotal != null ? dfBytesTotal + dfSnapshotBytesTotal : null;
    }

    /**
     * Goes through getDfBytesOverCommitted, so the value is never negative. Zero overcommitment
     * short-circuits to 0.0 without calling NumberUtils; otherwise the overcommitted bytes are
     * expressed as a percent of dfBytesTotal.
     */
    public Double getDfBytesOverCommittedPercent() {
        Long bytesOverCommitted = getDfBytesOverCommitted();
        if (null == bytesOverCommitted) {
            return null;

        } else if (bytesOverCommitted <= 0L) {
            return 0D;
        }
        return dfBytesTotal != null ? NumberUtils.calculatePercent(bytesOverCommitted, dfBytesTotal) : null;
    }

    public void setDfBytesOverCommitted(Long dfBytesOverCommitted) {
        this.dfBytesOverCommitted = dfBytesOverCommitted;
    }

    /**
     * The stored per-day rate is hidden as null whenever dfBytesTotal is unknown, even if a rate
     * was set.
     */
    public Double getDfBytesUsedPerDay() {
        return dfBytesTotal != null ? dfBytesUsedPerDay : null;
    }

    public Double getDailyGrowthRatePercent() {
        return dailyGrowthRatePercent;
    }

    public void setDailyGrowthRatePercent(Double dailyGrowthRatePercent) {
        this.dailyGrowthRatePercent = dailyGrowthRatePercent;
    }

    public void setDfBytesUsedPerDay(Double dfBytesUsedPerDay) {
        this.dfBytesUsedPerDay = dfBytesUsedPerDay;
    }

    public Long getDfBytesUsed() {
        return dfBytesUsed;
    }

    public void setDfBytesUsed(Long dfBytesUsed) {
        this.dfBytesUsed = dfBytesUsed;
    }

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }
    
    public AggregateSummaryDto withBlockType(String blockType) {
        setBlockType(blockType);
        return this;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public AggregateSummaryDto withState(String state) {
        setState(state);
        return this;
    }

    public Long getDfBytesAvail() {
        return dfBytesAvail;
    }

    public void setDfBytesAvail(Long dfBytesAvail) {
        this.dfBytesAvail = dfBytesAvail;
    }

    public Long getDfBytesTotal() {
        return dfBytesTotal;
    }

    public void setDfBytesTotal(Long dfBytesTotal) {
        this.dfBytesTotal = dfBytesTotal;
    }
    
    public Long getDfTotalDataReductionLogicalUsed() {
        return dfTotalDataReductionLogicalUsed;
    }

    public void setDfTotalDataReductionLogicalUsed(Long dfTotalDataReductionLogicalUsed) {
        this.dfTotalDataReductionLogicalUsed = dfTotalDataReductionLogicalUsed;
    }

    public void setDfSnapshotBytesUsed(Long dfSnapshotBytesUsed) {
        this.dfSnapshotBytesUsed = dfSnapshotBytesUsed;
    }

    public Long getDfSnapshotBytesUsed() {
        return dfSnapshotBytesUsed;
    }

    public void setDfSnapshotBytesAvail(Long dfSnapshotBytesAvail) {
        this.dfSnapshotBytesAvail = dfSnapshotBytesAvail;
    }

    public Long getDfSnapshotBytesAvail() {
        return dfSnapshotBytesAvail;
    }

    public void setDfSnapshotBytesTotal(Long dfSnapshotBytesTotal) {
        this.dfSnapshotBytesTotal = dfSnapshotBytesTotal;
    }

    public Long getDfSnapshotBytesTotal() {
        return dfSnapshotBytesTotal;
    }
    
    public void setDfSnapshotBytesUsedPerDay(Double dfSnapshotBytesUsedPerDay) {
        this.dfSnapshotBytesUsedPerDay = dfSnapshotBytesUsedPerDay;
    }
    
    public Double getDfSnapshotBytesUsedPerDay() {
        return  dfSnapshotBytesUsedPerDay;
    }
    
    /**
     * Treats each missing part as 0, so it never returns null. Example: total 100 with no snapshot
     * total gives 100, and both unset gives 0.
     */
    public Long getDfBytesActualSize() {
        return (dfBytesTotal != null ? dfBytesTotal : 0) + (dfSnapshotBytesTotal != null ? dfSnapshotBytesTotal : 0);
    }
    
    /**
     * Null only when both used and available are unset. Otherwise a missing part counts as 0, e.g.
     * used 60 with avail unset gives 60.
     */
    public Long getTotalDataCapacity() {
        if ((dfBytesUsed == null) && (dfBytesAvail == null)) {
            return null;
        }
        return (dfBytesUsed != null ? dfBytesUsed : 0) + (dfBytesAvail != null ? dfBytesAvail : 0);
    }
    
    /**
     * Data capacity as a percent of data plus snapshot capacity. The totalCapacity != 0 check
     * keeps a zero denominator away from NumberUtils, and any missing input gives null.
     */
    public Double getTotalDataCapacityPercent() {
        Long totalDataCapacity = getTotalDataCapacity();
        Long totalCapacity = getTotalCapacity();
        return totalDataCapacity != null && totalCapacity != null && totalCapacity != 0 ? NumberUtils.calculatePercent(totalDataCapacity,totalCapacity) : null;
    }
    
    /**
     * Removes snapshot overflow from the used figure. Example: used 70, snapshot used 30 against a
     * reserve of 20 gives overflow 10, so 60 is returned. With no overflow, or used unset, the raw
     * used value is returned unchanged.
     */
    public Long getDataBytesUsed() {
        Long snapshotOverFlow = getDfSnapshotBytesOverflow();
        Long usedBytes = getDfBytesUsed();
        if(usedBytes == null || snapshotOverFlow == null) {
            return usedBytes;
        }
        return usedBytes - snapshotOverFlow;
    }
    
    /**
     * Only when snapshots overflow is the percent computed here, from getDataBytesUsed over
     * getTotalDataCapacity, guarded against a zero or missing denominator. Otherwise it falls back
     * to the stored dfBytesUsedPercent, which may be null.
     */
    public Double getDataBytesUsedPercent() {
        if(getDfSnapshotBytesOverflow() != null) {
            Long dataBytesUsed = getDataBytesUsed();
            Long totalDataCapacity = getTotalDataCapacity();
            return dataBytesUsed != null && totalDataCapacity != null && totalDataCapacity != 0 ? NumberUtils.calculatePercent(dataBytesUsed,totalDataCapacity) : null;
        } else {
            return getDfBytesUsedPercent();
        }
    }
    
    /**
     * Positive only: used 30 against total 20 gives 10, while used equal to or below the total
     * gives null, as do missing inputs. Several getters use non-null here as the test for
     * overflow.
     */
    public Long getDfSnapshotBytesOverflow() {
        return dfSnapshotBytesUsed != null && dfSnapshotBytesTotal != null && (dfSnapshotBytesUsed > dfSnapshotBytesTotal) ? dfSnapshotBytesUsed - dfSnapshotBytesTotal : null;
    }
    
    /**
     * Overflow expressed as a percent of dfBytesTotal. It is null when there is no overflow or no
     * data total.
     */
    public Double getDfSnapshotOverflowPercentage(){
        return getDfSnapshotBytesOverflow() != null && dfBytesTotal != null ? NumberUtils.calculatePercent(getDfSnapshotBytesOverflow(),dfBytesTotal) : null;
    }

    /**
     * With overflow the reserve counts as fully used, so the reserve size is returned, e.g. 20
     * rather than 30. Without overflow the raw snapshot used value is returned, which may be null.
     */
    public Long getSnapshotReserveUsedCapacity() {
        return (getDfSnapshotBytesOverflow() != null) ? dfSnapshotBytesTotal : dfSnapshotBytesUsed;
    }
    
    /**
     * Reports exactly 100 when snapshots overflow. A non-null overflow implies
     * dfSnapshotBytesTotal is set, so unboxing it for the zero test cannot throw. Otherwise it
     * falls back to the used-over-reserve percent.
     */
    public Double getSnapshotReserveUsedCapacityPercent() {
        Long snapshotOverFlow = getDfSnapshotBytesOverflow();
        return (snapshotOverFlow != null && dfSnapshotBytesTotal != 0) ? Double.valueOf(100.0) : getDfSnapshotBytesUsedPercent();
    }
    
    /**
     * Data space as a share of data plus snapshot reserve. It pairs with getSnapshotTotalPercent,
     * which uses the same denominator for the reserve's share.
     */
    public Double getBytesTotalPercent() {
        return dfBytesTotal != null  && dfSnapshotBytesTotal != null ? NumberUtils.calculatePercent(dfBytesTotal, dfBytesTotal + dfSnapshotBytesTotal) : null;
    }
    
    public Double getSnapshotTotalPercent() {
        return dfSnapshotBytesTotal != null && dfBytesTotal != null ? NumberUtils.calculatePercent(dfSnapshotBytesTotal, dfBytesTotal + dfSnapshotBytesTotal) : null;
    }
    
    public Double getDfBytesUsedPercent() {
        return dfBytesUsedPercent;
    }
    
    /**
     * Computed from the stored byte counts each time, unlike getDfBytesUsedPercent, which only
     * returns what was set.
     */
    public Double getDfSnapshotBytesUsedPercent() {
        return dfSnapshotBytesUsed != null && dfSnapshotBytesTotal != null ? NumberUtils.calculatePercent(dfSnapshotBytesUsed, dfSnapshotBytesTotal) : null;
    }
    
    public Double getDfSnapshotBytesAvailPercent() {
        return dfSnapshotBytesAvail != null && dfSnapshotBytesTotal != null ? NumberUtils.calculatePercent(dfSnapshotBytesAvail, dfSnapshotBytesTotal) : null;
    }
    
    public void setDaysUntilFull(Double daysUntilFull) {
        this.daysUntilFull = daysUntilFull;
    }

    public Double getDaysUntilFull() {
        return daysUntilFull;
    }


    public void setDfBytesAvailPercent(Double dfBytesAvailPercent) {
        this.dfBytesAvailPercent = dfBytesAvailPercent;
    }

    public Double getDfBytesAvailPercent() {
        return dfBytesAvailPercent;
    }
     
    public void setvserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }
    
    public ManagedObjectReferenceDto getvserver() {
        return vserver;
    }

    /**
     * Passes false to Unboxer.unbox as the fallback for an unset flag, unlike getIsFavorite, which
     * returns the raw Boolean.
     */
    public Boolean getIsHybridEnabled() {
        return Unboxer.unbox(isHybridEnabled, false);
    }

    public void setIsHybridEnabled(Boolean isHybridEnabled) {
        this.isHybridEnabled = isHybridEnabled;
    }

    /**
     * An aggregate counts as root if it holds either the local or the partner root. Each flag is
     * read through Unboxer.unbox with false as the fallback.
     */
    public boolean getIsRootAggregate() {
        return (Unboxer.unbox(getHasLocalRoot(), false) || Unboxer.unbox(getHasPartnerRoot(), false));
    }
    
    /**
     * Private, so the raw flags reach callers only through getIsRootAggregate.
     */
    private Boolean getHasLocalRoot() {
        return hasLocalRoot;
    }
    
    public void setHasLocalRoot(Boolean hasLocalRoot) {
        this.hasLocalRoot = hasLocalRoot;
    }
    
    private Boolean getHasPartnerRoot() {
        return hasPartnerRoot;
    }
    
    public void setHasPartnerRoot(Boolean hasPartnerRoot) {
        this.hasPartnerRoot = hasPartnerRoot;
    }

    public Boolean getUsesSharedDisks() {
        return usesSharedDisks;
    }

    public void setUsesSharedDisks(Boolean usesSharedDisks) {
        this.usesSharedDisks = usesSharedDisks;
    }

    public String getAggregateType() {
        return aggregateType;
    }

    public void setAggregateType(String aggregateType) {
        this.aggregateType = aggregateType;
    }
    
    public boolean isBambooAggregate() {
        return isBambooAggregate;
    }

    public void setBambooAggregate(boolean isBambooAggregate) {
        this.isBambooAggregate = isBambooAggregate;
    }
    
    public Integer getResyncPercent() {
        return resyncPercent;
    }

    public void setResyncPercent(Integer resyncPercent) {
        this.resyncPercent = resyncPercent;
    }

    public String getMirrorStatus() {
        return mirrorStatus;
    }

    public void setMirrorStatus(String mirrorStatus) {
        this.mirrorStatus = mirrorStatus;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
    
    public String getResourceKey() {
        return resourceKey;
    }
    
    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }
    
    /**
     * An unset value is reported as SnapLockType.NON_SNAPLOCK's ONTAP value rather than null. A
     * value that was set is returned unchanged.
     */
    public String getSnapLockType() {
        if (snapLockType == null) {
            return SnapLockType.NON_SNAPLOCK.toOntapValue();
        }
        return snapLockType;
    }
    
    public void setSnapLockType(String snapLockType) {
        this.snapLockType = snapLockType;
    }
    
    public boolean isComposite() {
		return isComposite;
	}

	public void setComposite(boolean isComposite) {
		this.isComposite = isComposite;
	}

	/**
	 * Returns the stored list reference itself, not a copy, so changes made through it affect this
	 * DTO.
	 */
	public List<MappedObjectStoreDto> getMappedObjectStoreDtos() {
		return mappedObjectStores;
	}

	public void setMappedObjectStoreDtos(List<MappedObjectStoreDto> aggregateCloudDto) {
		this.mappedObjectStores = aggregateCloudDto;
	}

}
