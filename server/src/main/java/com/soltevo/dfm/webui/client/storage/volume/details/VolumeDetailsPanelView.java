package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.callback.ChangedCallback;

/**
 * View interface for VolumeDetailsPanel.
 */
public interface VolumeDetailsPanelView extends StorageObjectsDetailsView, ProtectionView {

    /**
     * Update volume details panel with provided volume summary.
     * 
     * @param volumeSummaryDto
     */
    void updateVolumeDetailsPanel(VolumeSummaryDto volumeSummaryDto);

    /**
     * Update related objects panel with provided volume summary.
     * 
     * @param volumeSummaryDto
     */
    void updateRelatedObjectsPanel(VolumeSummaryDto volumeSummaryDto);

    /**
     * Get the volume summary instance.
     * 
     * @return VolumeSummaryDto instance.
     */
    VolumeSummaryDto getVolumeSummaryDto();

    /**
     * Add a listener on threshold menu items.
     * 
     * @param selectionListener
     *            the listener instance.
     */
    void addThresholdMenuItemListener(SelectionListener<MenuEvent> selectionListener);

    /**
     * Get the currently selected chart type.
     * 
     * @return chart type
     */
    ObjectType getCurrentChartType();

    /**
     * Set currently selected chart type.
     * 
     * @param type to set.
     */
    void setCurrentChartType(ObjectType type);

    /**
     * Update events grid.
     */
    void updateEventsGrid();

    /**
     * Register protection action callback
     */
    void setProtectionActionCallback(ChangedCallback<ProtectionOperationType> protectionActionCallback);
    
    /**
     * Passes the manual resource mapping event bus through to the annotate action presenter.
     */
    void setEventBus(ManualResourceMappingEventBus eventBus);

    /**
     * Stores the cluster used for version checks and the map UI link, and sets SM switcher
     * visibility. Must be called before the consistency-group restore check replies.
     */
    void updateClusterSummary(ClusterSummaryDto clusterDto);

}
