package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.StorageClassCapacityGridView;
import com.soltevo.dfm.webui.client.storage.infinitevolume.model.StorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassConfigurationData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.Map;
import java.util.Set;

/**
 * Capacity view interface for the repository vserver details page.
 */
public interface RepositoryVserverDetailsCapacityView extends View, BusyPresenter, IsWidget {

    /**
     * Add a clickhandler to the threshold details to watch click on thresholds anchor tag. 
     */
    public HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler);
    
    /**
     * Update the storage class capacity details.
     */
    public void updateStorageClassCapacityDetails(Set<StorageClassDto> storageClassDtos, 
            Map<String, StorageClassThresholdData> storageClassThresholds);

    /**
     * Show/hide the storage class capacity details panel;
     * @param visible 
     */
    public void setStorageClassCapacityDetailsVisible(boolean visible);
    
    /**
     * @return The storage class grid view;
     */
    public StorageClassCapacityGridView getStorageClassCapacityGridView();
    
    /**
     * Clear the capacity details view 
     */
    public void clearView();
    
    /**
     * Update the view based on the selected storage class item
     * @param capacityData The capacity data
     * @param thresholdData The threshold data
     * @param configurationData The configuration data
     */
    public void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData, 
            RepositoryVserverOrStorageClassConfigurationData configurationData);
    
    /**
     * Update the view based on the selected storage class item
     * @param capacityData The capacity data
     * @param thresholdData The threshold data
     * @param configurationData The configuration data
     * @param chartSelectionItems The set of chart items to select.
     */
    public void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData, 
            RepositoryVserverOrStorageClassConfigurationData configurationData, Set<String> chartSelectionItems);

    /**
     * Set the system data when a vserver is selected.
     * @param visible true to show the system data, false to hide.
     */
    public void setSystemDataVisible(boolean visible);
    
    /**
     * Set the threshold data when a vserver is selected.
     * @param visible true to show the threshold data, false to hide.
     */
    public void setThresholdDataVisible(boolean visible);
    
    /**
     * Shows or hide the configuration section
     * @param visible True to show.
     */
    public void setConfigurationDataVisible(boolean visible);
    
    /**
     * Gets the selected chart item.
     * 
     * @return the selection.
     */
    public String getChartSelectedItem();
    
    /**
     * Clear all selected items in the chart.
     */
    public void clearChartSelection();
    
    /**
     * Adds a chart selection change listener.
     * 
     * @param listener the selection change listener.
     */
    public void addChartSelectionChangeListener(SelectionChangedListener<ModelData> listener);
    
    /**
     * Removes the chart selection change listener.
     */
    public void removeChartSelectionChangeListener();
    
    /**
     * @return True if the view is currently selected.  False otherwise.
     */
    public boolean isSelected();
    
    /**
     * Redraws the chart.
     */
    public void redrawChart();
}
