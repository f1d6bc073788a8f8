package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsView;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;

/**
 * Facade for Cluster Details panel. Will talk to {@link ClusterDetailsPanel}
 */
public interface ClusterDetailsView extends StorageObjectsDetailsView {

    /**
     * Update cluster details panel.
     * 
     * @param clusterSummaryDto
     *            The {@link ClusterSummaryDto}
     */
    void updateClusterDetailsPanel(ClusterSummaryDto clusterSummaryDto);

    /**
     * Returns last refreshed time of cluster details view
     * 
     * @return Object last refreshed time
     */
    String getLastRefreshedTime();

    /**
     * Set Metro Cluster specific views visibility
     * 
     * @param isVisible
     *            true if metro cluster specific views are visible else false
     */
    void setMetroClusterViewsVisible(boolean isVisible);

    /**
     * The event bus is passed on to the manual annotate action presenter.
     */
    void setEventBus(ManualResourceMappingEventBus eventBus);
}
