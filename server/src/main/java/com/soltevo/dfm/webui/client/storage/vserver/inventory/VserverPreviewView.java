/*
 * Declares what the presenter needs from a vserver preview: a widget with busy state that accepts
 * a summary, aggregation totals and one of two capacity breakdowns.
 */
package com.soltevo.dfm.webui.client.storage.vserver.inventory;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverThresholdData;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface VserverPreviewView extends IsWidget, BusyPresenter
{
    void updateView(VserverSummaryDto vserverSummaryDto);
    
    /**
     * Called with both aggregation results together, before either capacity method.
     */
    void updateViewRelatedDetails(VserverSummaryDto vserverSummaryDto,
            AggregateAggregationDto aggregateAggregationDto, VolumeAggregationDto volumeAggregationDto);

    /**
     * Receives threshold data already built from the option map.
     */
    void updateRepositoryVserverCapacityDetails(final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto,
            RepositoryVserverThresholdData configuredThresholdData);
    
    /**
     * Used only for vservers not flagged as repositories.
     */
    void updateRegularVserverCapacityDetails(VserverCapacityDto vserverCapacityDto);
}
