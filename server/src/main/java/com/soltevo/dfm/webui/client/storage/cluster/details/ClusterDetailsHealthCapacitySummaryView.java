/*
 * Contract for the capacity summary view: a widget refreshed from one cluster's id and its
 * capacity counts.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthCapacityDto;

public interface ClusterDetailsHealthCapacitySummaryView extends IsWidget {
    void updateHealthCapacitySummaryPanel(long clusterId,ClusterHealthCapacityDto clusterHealthCapacityDto);
}
