package com.soltevo.dfm.entity.inventory.ontap.fas;

/**
 * This interface declares that all MetroCluster components must have the
 * reference to the cluster that manages them.
 *
 */
public interface MetroClusterComponent extends MccObject {

    /**
     * Implementations return the cluster that manages this MetroCluster component.
     */
    Cluster getCluster();
}
