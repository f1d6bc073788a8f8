/*
 * Contract for the capacity breakout widget: callers push a volume summary and its thresholds,
 * with an optional list of active events.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.List;

/**
 * The view used to show the volume space break out information.
 */

public interface VolumeSpaceBreakOutView extends IsWidget {

    void updateVolumeSpaceBreakoutData(VolumeSummaryDto volumeSummaryDto,  VolumeThresholdData volumeThresholdData);

    /**
     * A non-empty activeEventList switches the chart to its unusable-capacity mode.
     */
    void updateVolumeSpaceBreakoutData(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresholdData,
                                       List<EventDto> activeEventList);

}
