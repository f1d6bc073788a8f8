package com.soltevo.dfm.webui.client.storage.infinitevolume.details;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Set;

/**
 * The view for the space break out panel for infinite volume.
 */
public interface InfiniteVolumeSpaceBreakOutView extends IsWidget, BusyPresenter {

    /**
     * Sets the data threshold series visible.
     *
     * @param visible
     */
    void setDataThresholdSeriesVisible(boolean visible);

    /**
     * Clears the view.
     */
    void clearView();

    /**
     * Updates the view.
     *
     * @param capacityData
     * @param thresholdData
     */
    void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData);

    /**
     * Updates the view. This method is essentially same as the method above apart from the fact that it takes a selection
     * of chart items and adds them to chart-selection combo-box
     *
     * @param capacityData
     * @param thresholdData
     * @param chartSelectionItems
     */
    void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData, Set<String> chartSelectionItems);

    /**
     * Gets the selected chart item from the list box.
     *
     * @return
     */
    String getChartSelectedItem();

    /**
     * Clears the selection and removes all items from the list-store of the listbox.
     */
    void clearChartSelectionItems();

    /**
     * subscribe to selection events.
     *
     * @param listener
     */
    void addChartSelectionChangeListener(SelectionChangedListener<ModelData> listener);

    /**
     * cleans up listeners on the combo-box
     */
    void removeChartSelectionChangeListener();

    /**
     * Issue redraw of chart
     */
	void redrawChart();
}
