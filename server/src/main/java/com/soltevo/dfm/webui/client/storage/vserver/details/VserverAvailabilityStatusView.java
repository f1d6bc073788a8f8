package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

/**
 * Display the availability status of an Infinite Volume
 */
public interface VserverAvailabilityStatusView extends IsWidget {

    /**
     * Update the availability status view
     * @param availabilityStatus The availability status
     */
    public void updateView(InfiniteVolumeSummaryDto.AvailabilityStatus availabilityStatus);
}
