package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Dto which contains the amount of space that will be reclaimed if all the snapshots of a volume
 * are deleted and also the percentage that space corresponds to.
 */
@Dto
public class VolumeSnapshotsReclaimableSpaceDto implements IsSerializable {

    /**
     * A primitive, so it reads 0 after the no-arg constructor until a value is deserialized.
     */
    private long reclaimableSpaceInBytes;

    private double reclaimableSpaceInPercentage;

    /**
     * No-arg constructor needed for IsSerializable deserialization. Both fields stay at zero.
     */
    public VolumeSnapshotsReclaimableSpaceDto() {
    }
    
    /**
     * There are no setters, so these values are fixed once the object is built.
     */
    public VolumeSnapshotsReclaimableSpaceDto(long reclaimableSpaceInBytes, 
                                              double reclaimableSpaceInPercentage) {
        this.reclaimableSpaceInBytes = reclaimableSpaceInBytes;
        this.reclaimableSpaceInPercentage = reclaimableSpaceInPercentage;
    }

    public long getReclaimableSpaceInBytes() {
        return reclaimableSpaceInBytes;
    }

    public double getReclaimableSpaceInPercentage() {
        return reclaimableSpaceInPercentage;
    }
}
