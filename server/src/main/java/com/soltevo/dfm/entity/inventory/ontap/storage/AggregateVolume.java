package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.core.KeyedResource;

/**
 * Type of volumes that can belong to an aggregate. This means anything that
 * has an aggregate field
 */
public interface AggregateVolume extends KeyedResource {

    /**
     * @return The aggregate
     */
    public Aggregate getAggregate();

    /**
     * @return The node
     */
    public ClusterNode getClusterNode();

}
