/*
 * Pairs an object id with an aggregate id and that aggregate's type. All three fields are final
 * and set only by the constructor, so an instance never changes.
 */
package com.soltevo.ipc.domain.resource;

public class ResourceAggregate {
    private final long objId ;
    private final long aggregateId ;
    private final Aggregate.AggregateType resourceAggregateType;

    public ResourceAggregate(long objId, long aggregateId, Aggregate.AggregateType type) {
        this.objId = objId;
        this.aggregateId = aggregateId;
        this.resourceAggregateType = type;
    }

    public long getObjId() {
        return objId;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public Aggregate.AggregateType getResourceAggregateType() {
        return resourceAggregateType;
    }
}
