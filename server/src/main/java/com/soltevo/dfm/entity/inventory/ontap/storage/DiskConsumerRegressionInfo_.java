/*
 * Static JPA metamodel for DiskConsumerRegressionInfo, filled by the persistence provider; it adds
 * the two per-day rate attributes to those inherited from DualRegressionInfo_.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DiskConsumerRegressionInfo.class)
public abstract class DiskConsumerRegressionInfo_ extends DualRegressionInfo_ {
    public static final String SNAPSHOT_BYTES_USED_PER_DAY = "snapshotBytesUsedPerDay";
    public static final String BYTES_USED_PER_DAY = "bytesUsedPerDay";
    public static volatile SingularAttribute<DiskConsumerRegressionInfo, Double> snapshotBytesUsedPerDay;
    public static volatile SingularAttribute<DiskConsumerRegressionInfo, Double> bytesUsedPerDay;
    /**
     * Typed as a mapped superclass, not an entity, since the class has no table of its own.
     */
    public static volatile MappedSuperclassType<DiskConsumerRegressionInfo> class_;
}
