package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * The Interface AggregateDetailsConfigurationView.
 */
public interface AggregateDetailsConfigurationView extends View, BusyPresenter {
    /**
     * Sets the pojo.
     *
     * @param aggregateSummaryDto the new pojo
     */
    void setPojo(AggregateSummaryDto aggregateSummaryDto);
}
