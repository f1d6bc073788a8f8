/*
 * Pairs an aggregate reference with one of four impact categories for GWT RPC transfer; both
 * fields are null until set.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class AggregateImpactedObjectDto implements IsSerializable
{
    private ManagedObjectReferenceDto aggregate;
    private ImpactedAggregateType aggrType;

    /**
     * The four categories an impacted aggregate can fall into; aggrType holds at most one of them.
     */
    public enum ImpactedAggregateType
    {
        ROOT_SHARED,

        DATA_SHARED,

        UNSHARED,

        FLASH_POOL
    }

    public ImpactedAggregateType getAggrType()
    {
        return aggrType;
    }

    public void setAggrType(ImpactedAggregateType aggrType)
    {
        this.aggrType = aggrType;
    }

    public ManagedObjectReferenceDto getAggregate()
    {
        return aggregate;
    }

    public void setAggregate(ManagedObjectReferenceDto aggregate)
    {
        this.aggregate = aggregate;
    }
}
