/*
 * Static JPA metamodel for volume regression info. It adds the volume link to the attributes
 * inherited from the parent metamodel.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VolumeRegressionInfo.class)
public abstract class VolumeRegressionInfo_ extends DiskConsumerRegressionInfo_
{
    public static final String VOLUME="volume";

    /**
     * The provider fills this at startup; use it for typed joins to Volume.
     */
    public static volatile SingularAttribute<VolumeRegressionInfo, Volume> volume;

    public static volatile EntityType<VolumeRegressionInfo> class_;

}
