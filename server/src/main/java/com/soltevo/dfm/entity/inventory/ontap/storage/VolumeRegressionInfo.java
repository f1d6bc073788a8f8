/*
 * Regression data entity tied one-to-one and lazily to a volume through volume_id, with the shared
 * fields held in the parent class.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;

@Entity
public class VolumeRegressionInfo extends DiskConsumerRegressionInfo
{
    @OneToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "volume_id")
    private Volume volume;


    VolumeRegressionInfo()
    {
    }


    VolumeRegressionInfo(Volume volume)
    {
        // The parent receives the volume's object id, so the volume must already have one.
        super(volume.getObjectId());
        this.volume = volume;
    }


    public Volume getVolume()
    { return volume; }
}
