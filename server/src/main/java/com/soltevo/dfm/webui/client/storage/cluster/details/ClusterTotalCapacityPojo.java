package com.soltevo.dfm.webui.client.storage.cluster.details;

/**
 * POJO class for holding total capacity for cluster summary dto for display to the grid
 * 
 */
public class ClusterTotalCapacityPojo {

    /**
     * A Long rather than a long, so the total can be null when it is not set.
     */
    private Long totalCapacity;

    public Long getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Long total) {
        this.totalCapacity = total;
    }
}
