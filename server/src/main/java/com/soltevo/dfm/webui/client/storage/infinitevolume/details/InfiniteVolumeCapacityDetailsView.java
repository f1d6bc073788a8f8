package com.soltevo.dfm.webui.client.storage.infinitevolume.details;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassConfigurationData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * View interface for infinite volume capacity details panel.
 *
 */
public interface InfiniteVolumeCapacityDetailsView extends IsWidget, BusyPresenter {


    /**
     * adds threshold anchor click handler
     *
     * @param clickHandler
     * @return HandlerRegistration
     */
    HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler);


    /**
     * Sets threshold details visible
     *
     * @param visible
     */
    void setThresholdDetailsVisible(boolean visible);


    /**
     * Clears the view
     *
     */
    void clearView();


    /**
     * updates the capacity,threshold details and configuration details
     *
     * @param capacityData
     * @param thresholdData
     * @param configurationData
     */
    void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData,
            RepositoryVserverOrStorageClassConfigurationData configurationData);


	/**
	 * sets System capacity panel visible
	 * 
	 * @param visible
	 */
	public void setSystemDetailsVisible(boolean visible);
}
