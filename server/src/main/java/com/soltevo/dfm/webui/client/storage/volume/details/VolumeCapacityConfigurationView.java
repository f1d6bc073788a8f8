package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;

/**
 * Interface for VolumeCapacityConfigurationPanel
 */
public interface VolumeCapacityConfigurationView extends IsWidget {

    /**
     * Updates the auto grow and space guarantee values from the given volume summary.
     *
     * @param managedVolumeSummaryDto
     */
    void updateCapacityConfiguration(ManagedVolumeSummaryDto managedVolumeSummaryDto);

    /**
     * Sets the visibility of the auto grow box in the VolumeCapacityConfigurationView.
     * @param visible true to show the auto grow box.
     */
    void setAutoGrowVisible(boolean visible);

    /**
     * Clear the view for spaceguarantee and auto grow.
     */
    void clearView();

    /**
     * Sets the space guarantee value shown in the VolumeCapacityConfigurationView.
     *
     * @param spaceGuarantee the space guarantee value, could be null.
     */
    void updateSpaceGuarantee(ManagedVolumeSummaryDto.SpaceGuarantee spaceGuarantee);

}
