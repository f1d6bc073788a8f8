package com.soltevo.dfm.entity.inventory.ontap.fas;

/**
 * Represents an object that has a relation to a cluster node
 */
public interface ClusterNodeScopedObject extends ClusterScopedObject {

    /**
     * Returns the node this object belongs to.
     */
    ClusterNode getClusterNode();

}
