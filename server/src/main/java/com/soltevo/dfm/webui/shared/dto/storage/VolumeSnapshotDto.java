/*
 * Carries one snapshot of a volume to the web UI as a mutable bean: the owning volume reference,
 * the two uuids, the name, a busy flag, the creation time, dependency text and two block
 * percentages. It extends DomainObjectDto, and its properties match the descriptors in
 * VolumeSnapshotDto_. The accessors are plain pass-throughs, except that creationTime is copied in
 * both directions.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Date;

public class VolumeSnapshotDto extends DomainObjectDto {
    /**
     * Dotted keys that pair the volume property with a sub-key. They differ from the column names
     * volumeName and volumeId that VolumeSnapshotDtoField.volume produces.
     */
    public static final String VOLUME_NAME = "volume.name";

    public static final String VOLUME_ID = "volume.id";

    /**
     * Only a reference to the owning volume, not a full volume DTO.
     */
    private ManagedObjectReferenceDto volume;

    private String instanceUuid;

    private String versionUuid;

    private String name;

    /**
     * A primitive that defaults to false when never set; its getter uses the get prefix to keep
     * the property name isBusy.
     */
    private boolean isBusy;

    private Date creationTime;

    private String dependency;

    /**
     * Whole-number percentages; the setters store any int as given, and both default to 0.
     */
    private int percentageOfTotalBlocks;

    private int cumulativePercentageOfTotalBlocks;

    public ManagedObjectReferenceDto getVolume() {
        return volume;
    }

    public void setVolume(ManagedObjectReferenceDto volume) {
        this.volume = volume;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public String getVersionUuid() {
        return versionUuid;
    }

    public void setVersionUuid(String versionUuid) {
        this.versionUuid = versionUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsBusy() {
        return isBusy;
    }

    public void setIsBusy(boolean isBusy) {
        this.isBusy = isBusy;
    }

    /**
     * Returns a new Date each call, so callers cannot mutate the stored time; null stays null.
     */
    public Date getCreationTime() {
        return creationTime != null ? new Date(creationTime.getTime()) : null;
    }

    /**
     * Copies the argument so that later changes to the caller's Date do not reach this DTO.
     */
    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime != null ? new Date(creationTime.getTime()) : null;
    }

    public String getDependency() {
        return dependency;
    }

    public void setDependency(String dependency) {
        this.dependency = dependency;
    }

    public int getPercentageOfTotalBlocks() {
        return percentageOfTotalBlocks;
    }

    public void setPercentageOfTotalBlocks(int percentageOfTotalBlocks) {
        this.percentageOfTotalBlocks = percentageOfTotalBlocks;
    }

    public int getCumulativePercentageOfTotalBlocks() {
        return cumulativePercentageOfTotalBlocks;
    }

    public void setCumulativePercentageOfTotalBlocks(int cumulativePercentageOfTotalBlocks) {
        this.cumulativePercentageOfTotalBlocks = cumulativePercentageOfTotalBlocks;
    }
}
