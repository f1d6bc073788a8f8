/*
 * Adds to ResourceAnalytics a volume reference, a NestedObjectModel like the cluster, node and svm
 * references it inherits.
 */
package com.soltevo.performance.models;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

/**
 * Analytics of a LUN over a period.
 */
public class LunAnalytics extends ResourceAnalytics {
    private NestedObjectModel volumeRefrence;

    public NestedObjectModel getVolumeRefrence() {
        return volumeRefrence;
    }

    public void setVolumeRefrence(NestedObjectModel volumeRefrence) {
        this.volumeRefrence = volumeRefrence;
    }
}
