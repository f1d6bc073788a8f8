package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;

/**
 * Holds regression-related data for an aggregate
 * to be stored for later use during daily maintenance tasks.
 *
 */
@Entity
public class AggregateRegressionInfo extends DiskConsumerRegressionInfo {

    /**
     * The lazy one-to-one means that reading the aggregate outside an open session may fail to
     * load it.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "aggregate_id")
    private Aggregate aggregate;

    /**
     * Default constructor necessary for Hibernate
     */
    AggregateRegressionInfo()
    {
        super();
    }

    /**
     * Constructor that takes the associated aggregate
     */
    AggregateRegressionInfo(Aggregate aggregate) {
        // The aggregate must not be null. Its object id is passed to the parent class as the key
        // for the regression data.
        super(aggregate.getObjectId());
        this.aggregate = aggregate;
    }

    /**
     * @return the associated aggregate
     */
    public Aggregate getAggregate() {
        return aggregate;
    }
}
