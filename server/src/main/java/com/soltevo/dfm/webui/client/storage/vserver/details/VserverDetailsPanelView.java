package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsView;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;

/**
 * Vserver details panel view.
 */
public interface VserverDetailsPanelView extends StorageObjectsDetailsView {

    /**
     * Updates the vserver details panel.
     *
     * @param vserverSummaryDto The vserver summary dto.
     */
    void updateVserverDetailsPanel(VserverSummaryDto vserverSummaryDto);

    /**
     * Adds the data policy tab to vserver details page.
     */
    void addDataPolicyTab();

    /**
     * Removes the data policy tab from vserver details page.
     */
    void removeDataPolicyTab();

    /**
     * Sets the visibility of threshold menu from the resource actions button.
     * @param visible to set the visibility
     */
    void setThresholdMenuItemVisible(boolean visible);

    /**
     * @return Returns the data policy tab item of vserver details panel
     */
    TabItem getDataPolicyTab();

    /**
     * set {@link SelectionListener} for threshold menu item of resources action button.
     * @param selectionListener the listener to set
     */
    public void addThresholdMenuItemListener(final SelectionListener<MenuEvent> selectionListener);

    /**
     * @param eventBus the eventbus to set
     */
    void setEventBus(ManualResourceMappingEventBus eventBus);

    /**
     * Add updated cluster summary to view
     *
     * @param clusterDto the cluster summary
     */
    void updateClusterSummary(ClusterSummaryDto clusterDto);
}
