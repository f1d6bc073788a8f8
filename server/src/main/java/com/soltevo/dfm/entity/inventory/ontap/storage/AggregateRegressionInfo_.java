/*
 * JPA static metamodel for AggregateRegressionInfo, adding its aggregate link to the attributes
 * inherited from DiskConsumerRegressionInfo_; the provider fills the volatile fields at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * Aggregate-specific subclass of DiskConsumerRegressionInfo_
 *
 */
@StaticMetamodel(AggregateRegressionInfo.class)
public abstract class AggregateRegressionInfo_ extends DiskConsumerRegressionInfo_ {

    public static final String AGGREGATE = "aggregate";

    public static volatile EntityType<AggregateRegressionInfo> class_;
    /**
     * One-to-one link, loaded lazily and joined on the aggregate_id column.
     */
    public static volatile SingularAttribute<AggregateRegressionInfo, Aggregate> aggregate;

}
