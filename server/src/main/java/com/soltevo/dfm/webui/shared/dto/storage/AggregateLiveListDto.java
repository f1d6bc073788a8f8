/*
 * Carries one aggregate's values: object state, cluster and node references, df capacity figures,
 * RAID type and status, version numbers, and mirror, resync, efficiency and SnapLock data. It only
 * stores what callers set, and no getter derives one value from another. Whoever builds an
 * instance must therefore fill the percentages, totals and the Version object consistently.
 * Getters marked with @ExportFormatter name the formatter the list export applies to that value:
 * capacity goes through the GB formatter, references through the reference formatter, and
 * isHybridEnabled is rendered as yes/no. The companion AggregateLiveListDto_ lists these property
 * names as strings and as typed descriptors.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.dfm.webui.shared.dto.formatter.ManagedObjectReferenceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.MetricUnitGBExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.YesNoExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import java.util.Set;

/**
 * Extends ManagedObjectDto, so inherited members come from there and only aggregate-specific
 * properties are declared below.
 */
public class AggregateLiveListDto extends ManagedObjectDto
{
    /**
     * Typed as ObjectState; the descriptor in AggregateLiveListDto_ reports the same class for the
     * state field.
     */
    private ObjectState state;
    /**
     * Node and cluster are held as references, not names. The export writes them through
     * ManagedObjectReferenceExportFieldFormatter, and the descriptor maps each one to a Name
     * column and an Id column, for example cluster to clusterName and clusterId.
     */
    private ManagedObjectReferenceDto clusterNode;
    private ManagedObjectReferenceDto cluster;
    /**
     * Capacity counts are boxed Long so that null can mark an unknown value. The getters for used,
     * available, total and committed capacity are exported through
     * MetricUnitGBExportFieldFormatter.
     */
    private Long dfBytesUsed;
    /**
     * Percentages are stored, not computed from dfBytesUsed and dfBytesTotal here, so setting one
     * without the other leaves them out of step.
     */
    private Double dfBytesUsedPercent;
    private Long dfBytesAvail;
    private Double dfBytesAvailPercent;
    private Long dfBytesTotal;
    private Long dfBytesTotalCommitted;
    private RaidType raidType;
    private AggregateRaidState raidStatus;
    /**
     * A boxed Boolean keeps three states (true, false, null). isRootAggregate below is a primitive
     * that defaults to false and cannot record an unknown value.
     */
    private Boolean isHybridEnabled;
    private boolean isRootAggregate;
    private Long resourcePoolId;
    /**
     * The Version object and the three int parts are independent fields. Setting one does not
     * update the others, and unset ints read as 0.
     */
    private Version version;
    private int versionGeneration;
    private int versionMajor;
    private int versionMinor;
    private AggregateDerivedType aggregateDerivedType;
    /**
     * Nullable, so an absent resync percentage stays null rather than becoming 0.
     */
    private Integer resyncPercent;
    private String mirrorStatusRaw;
    /**
     * Efficiency ratios are held as ready-made text; nothing here parses or compares them
     * numerically.
     */
    private String totalStorageEfficiencyRatio;
    private String totalDataReductionEfficiencyRatio;
    private SnapLockType snapLockType;
    private Boolean isCftPrecommit;
    private Long usedExternalTierCapacity;

    /**
     * Exported through the GB formatter, like the df byte counts.
     */
    @ExportFormatter(formatterClass = MetricUnitGBExportFieldFormatter.class)
    public Long getUsedExternalTierCapacity()
    {
        return usedExternalTierCapacity;
    }

    public void setUsedExternalTierCapacity(Long usedExternalTierCapacity)
    {
        this.usedExternalTierCapacity = usedExternalTierCapacity;
    }

    public Boolean getIsCftPrecommit()
    {
          return isCftPrecommit;
    }

    public void setIsCftPrecommit(Boolean isCftPrecommit)
    {
        this.isCftPrecommit = isCftPrecommit;
    }

    /**
     * Yes/no rendering applies to this getter only; getIsCftPrecommit and getIsRootAggregate carry
     * no formatter.
     */
    @ExportFormatter(formatterClass = YesNoExportFieldFormatter.class)
    public Boolean getIsHybridEnabled()
    {
        return isHybridEnabled;
    }

    public void setIsHybridEnabled(Boolean isHybridEnabled)
    {
        this.isHybridEnabled = isHybridEnabled;
    }

    public ObjectState getState()
    {
        return state;
    }

    public void setState(ObjectState state)
    {
        this.state = state;
    }

    @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getClusterNode()
    {
        return clusterNode;
    }

    public void setClusterNode(ManagedObjectReferenceDto clusterNode)
    {
        this.clusterNode = clusterNode;
    }

    @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getCluster()
    {
        return cluster;
    }

    public void setCluster(ManagedObjectReferenceDto cluster)
    {
        this.cluster = cluster;
    }

    @ExportFormatter(formatterClass = MetricUnitGBExportFieldFormatter.class)
    public Long getDfBytesUsed()
    {
        return dfBytesUsed;
    }

    public void setDfBytesUsed(Long dfBytesUsed)
    {
        this.dfBytesUsed = dfBytesUsed;
    }

    public Double getDfBytesUsedPercent()
    {
        return dfBytesUsedPercent;
    }

    public void setDfBytesUsedPercent(Double dfBytesUsedPercent)
    {
        this.dfBytesUsedPercent = dfBytesUsedPercent;
    }

    @ExportFormatter(formatterClass = MetricUnitGBExportFieldFormatter.class)
    public Long getDfBytesAvail()
    {
        return dfBytesAvail;
    }

    public void setDfBytesAvail(Long dfBytesAvail)
    {
        this.dfBytesAvail = dfBytesAvail;
    }

    public Double getDfBytesAvailPercent()
    {
        return dfBytesAvailPercent;
    }

    public void setDfBytesAvailPercent(Double dfBytesAvailPercent)
    {
        this.dfBytesAvailPercent = dfBytesAvailPercent;
    }

    public String getTotalStorageEfficiencyRatio()
    {
        return totalStorageEfficiencyRatio;
    }

    public void setTotalStorageEfficiencyRatio(String totalStorageEfficiencyRatio)
    {
        this.totalStorageEfficiencyRatio = totalStorageEfficiencyRatio;
    }

    public String getTotalDataReductionEfficiencyRatio()
    {
        return totalDataReductionEfficiencyRatio;
    }

    public void setTotalDataReductionEfficiencyRatio(String totalDataReductionEfficiencyRatio)
    {
        this.totalDataReductionEfficiencyRatio = totalDataReductionEfficiencyRatio;
    }

    @ExportFormatter(formatterClass = MetricUnitGBExportFieldFormatter.class)
    public Long getDfBytesTotal()
    {
        return dfBytesTotal;
    }

    public void setDfBytesTotal(Long dfBytesTotal)
    {
        this.dfBytesTotal = dfBytesTotal;
    }

    @ExportFormatter(formatterClass = MetricUnitGBExportFieldFormatter.class)
    public Long getDfBytesTotalCommitted()
    {
        return dfBytesTotalCommitted;
    }

    public void setDfBytesTotalCommitted(Long dfBytesTotalCommitted)
    {
        this.dfBytesTotalCommitted = dfBytesTotalCommitted;
    }

    public RaidType getRaidType()
    {
        return raidType;
    }

    public void setRaidType(RaidType raidType)
    {
        this.raidType = raidType;
    }

    public ManagedObjectReferenceDto getVserver()
    {
        return null;
    }

    public ManagedObjectReferenceDto getVolume()
    {
        return null;
    }

    public Set<ManagedObjectReferenceDto> getAssignedAggregates()
    {
        return null;
    }

    public Set<ManagedObjectReferenceDto> getImpactedAggregatesByDiskFailed()
    {
        return null;
    }

    public Set<ManagedObjectReferenceDto> getImpactedAggregatesBySomeDiskFailed()
    {
        return null;
    }

    public Long getResourcePoolId()
    {
        return resourcePoolId;
    }

    public void setResourcePoolId(Long resourcePoolId)
    {
        this.resourcePoolId = resourcePoolId;
    }

    public Version getVersion()
    {
        return version;
    }

    public void setVersion(Version version)
    {
        this.version = version;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a real zero.
     */
    public int getVersionGeneration()
    {
        return versionGeneration;
    }

    public void setVersionGeneration(int versionGeneration)
    {
        this.versionGeneration = versionGeneration;
    }

    public int getVersionMajor()
    {
        return versionMajor;
    }

    public void setVersionMajor(int versionMajor)
    {
        this.versionMajor = versionMajor;
    }

    public int getVersionMinor()
    {
        return versionMinor;
    }

    public void setVersionMinor(int versionMinor)
    {
        this.versionMinor = versionMinor;
    }

    /**
     * Named getIsRootAggregate rather than isIsRootAggregate, so the bean property reads as
     * isRootAggregate and matches the constant in AggregateLiveListDto_.
     */
    public boolean getIsRootAggregate()
    {
        return isRootAggregate;
    }

    public void setIsRootAggregate(boolean isRootAggregate)
    {
        this.isRootAggregate = isRootAggregate;
    }

    public void setRaidStatus(AggregateRaidState raidStatus)
    {
        this.raidStatus = raidStatus;
    }

    public AggregateRaidState getRaidStatus()
    {
        return raidStatus;
    }

    public AggregateDerivedType getAggregateDerivedType()
    {
        return aggregateDerivedType;
    }

    public void setAggregateDerivedType(AggregateDerivedType aggregateDerivedType)
    {
        this.aggregateDerivedType = aggregateDerivedType;
    }

    public Integer getResyncPercent()
    {
        return resyncPercent;
    }

    public void setResyncPercent(Integer resyncPercent)
    {
        this.resyncPercent = resyncPercent;
    }

    /**
     * Raw mirror status text is kept as a String, not as an AggregateMirrorStatus constant.
     */
    public String getMirrorStatusRaw()
    {
        return mirrorStatusRaw;
    }

    public void setMirrorStatusRaw(String mirrorStatusRaw)
    {
        this.mirrorStatusRaw = mirrorStatusRaw;
    }

    public SnapLockType getSnapLockType()
    {
        return snapLockType;
    }

    public void setSnapLockType(SnapLockType snapLockType)
    {
        this.snapLockType = snapLockType;
    }
}
