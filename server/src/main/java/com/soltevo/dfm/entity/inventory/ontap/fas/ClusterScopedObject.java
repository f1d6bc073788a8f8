package com.soltevo.dfm.entity.inventory.ontap.fas;

/**
 * Represents an object that belongs to a cluster.
 */
public interface ClusterScopedObject {

    /**
     * Returns the cluster this object belongs to.
     */
    Cluster getCluster();

    /**
     * Returns the object's id.
     */
    Long getObjectId();
}
