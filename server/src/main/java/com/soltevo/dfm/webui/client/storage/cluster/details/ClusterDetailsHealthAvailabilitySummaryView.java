/*
 * Contract for the availability summary view: a widget whose bars are redrawn from one cluster's
 * id and availability counts.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthAvailabilityDto;

public interface ClusterDetailsHealthAvailabilitySummaryView extends IsWidget {
    void updateHealthAvailabilitySummaryPanel(long clusterId,
            ClusterHealthAvailabilityDto clusterHealthAvailabilityDto);
}
