/*
 * A growth-rate record linked one-to-one to a Volume through volume_id. The constructor passes the
 * volume's object id to GrowthRateInfo and keeps the lazy link.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;

@Entity
public class VolumeGrowthRateInfo extends GrowthRateInfo {
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "volume_id")
    private Volume volume;

    VolumeGrowthRateInfo() {
    }

    VolumeGrowthRateInfo(Volume volume) {
        // volume and its object id must be non-null here, because both are dereferenced.
        super(volume.getObjectId().longValue());
        this.volume = volume;
    }

    public Volume getVolume() {
        return volume;
    }
}
