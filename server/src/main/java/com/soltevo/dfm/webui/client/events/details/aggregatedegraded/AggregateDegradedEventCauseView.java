package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 *  This interface acts as View for Aggregate Degraded Event cause View
 *
 */
public interface AggregateDegradedEventCauseView extends BusyPresenter, IsWidget {

    /**
     * Updates the view with data.
     */
    void update(List<DiskSummaryDto> diskDtos);
}
