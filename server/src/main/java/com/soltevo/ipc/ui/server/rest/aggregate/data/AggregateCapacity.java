/*
 * REST model for an aggregate's capacity view, built on the same AggregateCapacityData wrapper as
 * its parent and changing none of its values. Its eight threshold getters each return the parent's
 * result unchanged and carry their own ApiModelProperty annotations, because Java does not inherit
 * annotations on overriding methods.
 */
package com.soltevo.ipc.ui.server.rest.aggregate.data;

import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * Spring HATEOAS uses this name as the key of the embedded list when instances are wrapped in a
 * collection model, so clients read the items under aggregateInventoryList.
 */
@Relation(collectionRelation = "aggregateInventoryList")
public class AggregateCapacity extends AggregateCapacityAndUtilization {

    /**
     * Passes the data straight to the parent, which keeps the only reference; this class holds no
     * state of its own.
     */
    public AggregateCapacity(AggregateCapacityData aggregateCapacityData) {
        super(aggregateCapacityData);
    }

    /**
     * Threshold values stay the Strings the data object supplies; no parsing or unit change
     * happens here or in the overrides below.
     */
    @Override
    @ApiModelProperty(value = "The factor that is applied to the standard deviation of the aggregate's growth rate. If the growth rate exceeds the factored standard deviation, an Aggregate Growth Rate Abnormal event is generated." +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getGrowthRateSensitivityThreshold() {
        return super.getGrowthRateSensitivityThreshold();
    }

    @Override
    @ApiModelProperty(value = "The percentage limit at which the aggregate's growth rate is considered to be normal before the system generates an Aggregate Growth Rate Abnormal event. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getGrowthRateThresholdPercentage() {
        return super.getGrowthRateThresholdPercentage();
    }

    @Override
    @ApiModelProperty(value = "The percentage limit at which the aggregate is considered full. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getSpaceFullThresholdPercentage() {
        return super.getSpaceFullThresholdPercentage();
    }

    @Override
    @ApiModelProperty(value = "The percentage limit at which the aggregate is considered nearly full. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getSpaceNearlyFullThresholdPercentage() {
        return super.getSpaceNearlyFullThresholdPercentage();
    }

    @Override
    @ApiModelProperty(value = "The percentage limit at which an aggregate is considered overcommitted. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getOvercommittedThresholdPercentage() {
        return super.getOvercommittedThresholdPercentage();
    }

    @Override
    @ApiModelProperty(value = "The percentage limit at which an aggregate is considered nearly overcommitted. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getNearlyOvercommittedThresholdPercentage() {
        return super.getNearlyOvercommittedThresholdPercentage();
    }

    @Override
    @ApiModelProperty(value = "The percentage at which the aggregate space reserved for Snapshot copies is considered full. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getSnapshotCopiesReserveFullThresholdPercentage() {
        return super.getSnapshotCopiesReserveFullThresholdPercentage();
    }

    /**
     * Unlike the other overrides, this one is documented as sortable and filterable, matching the
     * parent's description of the same getter.
     */
    @Override
    @ApiModelProperty(value = "The estimated number of days remaining before the aggregate reaches full capacity. " +
            "Attribute: sortable, filterable", required = true)
    public String getDaysUntilFullThreshold() {
        return super.getDaysUntilFullThreshold();
    }
}
