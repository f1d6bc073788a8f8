/*
 * Describes one snapshot for the web UI: a string id, name, state, dependency, label, two UUIDs,
 * size in bytes, its share of blocks and of the parent volume's size, a busy flag and an access
 * time. It implements the string-id HasUniqueId, so getId returns the stored String. Every field
 * is a plain value kept as set, with one chaining setter for the parent-volume share.
 */
package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import java.util.Date;

/**
 * Transfer object of the web UI; its fields are those of SnapshotInfoDto_.
 */
@Dto
public class SnapshotInfoDto implements IsSerializable, HasUniqueId
{
    private Long totalSizeInBytes;
    private String dependency;
    private String snapshotVersionUuid;
    /**
     * A Long, so this share holds whole numbers only, while the parent-volume share below is a
     * Double that can carry fractions.
     */
    private Long percentageOfTotalBlocks;
    private Double percentageOfParentVolumeTotalSize;
    /**
     * Boxed, so null when unknown rather than false; unboxing it directly would throw.
     */
    private Boolean busy;
    private String name;
    private String snapmirrorLabel;
    /**
     * Held as free text, not an enum, so nothing limits which states appear.
     */
    private String state;
    /**
     * Backs getId; null until set, and nothing here checks that it is unique.
     */
    private String id;
    private String snapshotInstanceUuid;
    /**
     * A mutable Date passed in and out as the same instance, not a copy.
     */
    private Date accessTime;

    public SnapshotInfoDto()
    {
    }

    public Long getTotalSizeInBytes()
    {
        return totalSizeInBytes;
    }

    public void setTotalSizeInBytes(Long totalSizeInBytes)
    {
        this.totalSizeInBytes = totalSizeInBytes;
    }

    public String getDependency()
    {
        return dependency;
    }

    public void setDependency(String dependency)
    {
        this.dependency = dependency;
    }

    public String getSnapshotVersionUuid()
    {
        return snapshotVersionUuid;
    }

    public void setSnapshotVersionUuid(String snapshotVersionUuid)
    {
        this.snapshotVersionUuid = snapshotVersionUuid;
    }

    public Long getPercentageOfTotalBlocks()
    {
        return percentageOfTotalBlocks;
    }

    public void setPercentageOfTotalBlocks(Long percentageOfTotalBlocks)
    {
        this.percentageOfTotalBlocks = percentageOfTotalBlocks;
    }

    public Double getPercentageOfParentVolumeTotalSize()
    {
        return percentageOfParentVolumeTotalSize;
    }

    public void setPercentageOfParentVolumeTotalSize(Double percentageOfParentVolumeTotalSize)
    {
        this.percentageOfParentVolumeTotalSize = percentageOfParentVolumeTotalSize;
    }

    /**
     * Assigns the field directly rather than through setPercentageOfParentVolumeTotalSize, then
     * returns this same object so the call can chain, e.g. list.add(new
     * SnapshotInfoDto().withPercentageOfParentVolumeTotalSize(12.5)).
     */
    public SnapshotInfoDto withPercentageOfParentVolumeTotalSize(Double percentageOfParentVolumeTotalSize)
    {
        this.percentageOfParentVolumeTotalSize = percentageOfParentVolumeTotalSize;
        return this;
    }

    public Boolean getBusy()
    {
        return busy;
    }

    public void setBusy(Boolean busy)
    {
        this.busy = busy;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getSnapmirrorLabel()
    {
        return snapmirrorLabel;
    }

    public void setSnapmirrorLabel(String snapmirrorLabel)
    {
        this.snapmirrorLabel = snapmirrorLabel;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getSnapshotInstanceUuid()
    {
        return snapshotInstanceUuid;
    }

    public void setSnapshotInstanceUuid(String snapshotInstanceUuid)
    {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    public Date getAccessTime()
    {
        return accessTime;
    }

    public void setAccessTime(Date accessTime)
    {
        this.accessTime = accessTime;
    }
}
