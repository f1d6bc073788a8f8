package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsView;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;

/**
 * Lists the calls a presenter makes on the aggregate details screen, on top of the shared storage
 * details view. It loads the aggregate summary, supplies the cluster summary, and attaches one
 * selection handler to the threshold menu item.
 */
public interface AggregateDetailsPanelView extends StorageObjectsDetailsView
{

    void updateAggregateDetailsPanel(AggregateSummaryDto aggregateSummaryDto);

    void addThresholdMenuItemListener(SelectionListener<MenuEvent> selectionListener);

    void updateClusterSummary(ClusterSummaryDto clusterSummaryDto);
}
