/*
 * Static metamodel for VolumeGrowthRateInfo. It adds only the volume attribute to those of
 * GrowthRateInfo_. The provider fills it at startup, and VOLUME names that attribute as a string.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VolumeGrowthRateInfo.class)
public abstract class VolumeGrowthRateInfo_ extends GrowthRateInfo_ {
    public static volatile SingularAttribute<VolumeGrowthRateInfo, Volume> volume;
    public static volatile EntityType<VolumeGrowthRateInfo> class_;
    public static final String VOLUME = "volume";
}
