/*
 * JPA static metamodel for the AggregateGrowthRateInfo entity, adding its aggregate link to the
 * attributes inherited from GrowthRateInfo_; the provider fills the volatile fields at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * Aggregate-specific subclass of GrowthRateInfo_
 *
 */
@StaticMetamodel(AggregateGrowthRateInfo.class)
public abstract class AggregateGrowthRateInfo_ extends GrowthRateInfo_ {
    public static final String AGGREGATE = "aggregate";

    public static volatile EntityType<AggregateGrowthRateInfo> class_;
    public static volatile SingularAttribute<AggregateGrowthRateInfo, Aggregate> aggregate;
}
