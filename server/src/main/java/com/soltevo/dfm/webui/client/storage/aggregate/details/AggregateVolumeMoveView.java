package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Interface that provides {@link AggregateVolumeMovePanel} with access outside of its class
 *
 */
public interface AggregateVolumeMoveView extends IsWidget, BusyPresenter {

    /**
     * Updates Aggregate Volume move details panel.
     *
     * @param aggregateVolumeMoveSummaryDto AggregateVolumeMoveSummaryDto
     */
    void updateData(AggregateVolumeMoveSummaryDto aggregateVolumeMoveSummaryDto);

    /**
     * Updates Aggregate DTO object.
     *
     * @param aggregateSummaryDto AggregateSummaryDto for storing VolMove Dto
     */
    void updateAggregateSummaryData(AggregateSummaryDto aggregateSummaryDto);
}
