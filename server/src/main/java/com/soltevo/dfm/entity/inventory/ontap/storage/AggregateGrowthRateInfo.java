/*
 * Persists growth-rate data for one aggregate, linked by the aggregate_id column. The constructor
 * passes the aggregate's object id to GrowthRateInfo, so it needs a non-null aggregate.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;

/**
 * Aggregate growth rate information.
 */
@Entity
public class AggregateGrowthRateInfo extends GrowthRateInfo {

    AggregateGrowthRateInfo() {}

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "aggregate_id")
    private Aggregate aggregate;

    AggregateGrowthRateInfo(Aggregate aggregate) {
        super(aggregate.getObjectId());
        this.aggregate = aggregate;
    }

    public Aggregate getAggregate() {
        return aggregate;
    }
}
