package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

/**
 * The view interface for the Volume Capacity Details.
 * 
 */
public interface VolumeCapacityDetailsView extends IsWidget
{
    /**
     * Method to set the pojo for the capacity details panel.
     * 
     * @param volumeSummaryDto The VolumeSummaryDto instance to use for population.
     */
    void setPojo(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresholdData, 
            boolean isunusableSpace, OptionChainValueAccessEnum categoryIndicator);
    
    /**
     * Adds a click handler on the threshold anchor.
     * 
     * @param clickHandler The ClickHandler instance to attach to this object.
     * 
     * @return The HandlerRegistration instance for the ClickHandler.
     */
    HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler);
}
