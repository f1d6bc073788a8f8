package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeProtectionSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * The View Interface for Volume Details Protection Summary
 *
 */
public interface VolumeDetailsProtectionView extends View {

    // Method for the presenter to attach a listener for tab selection
    public void addSelectionListener(Listener<? extends BaseEvent> listener);

    // Refresh methods for updating details view
    public void clearSummaryDetails();
    
    /**
     * Replaces any existing summary with rows built from this DTO; call it again to refresh.
     */
    public void updateSummaryDetails(final VolumeProtectionSummaryDto dto);
    
    /**
     * Busy state for the summary area only, also used by the dialogs it opens.
     */
    public BusyPresenter getSummaryPanelBusyPresenter();

    // Method to set the Graph View in a tab
    public void setGraphView(VolumeProtectionGraphPanelView view);

    // Method to check if the View is selected
    boolean isSelected();

    /**
     * Returns the widget that holds just the protection summary.
     */
    public Widget getSummaryView();
}
