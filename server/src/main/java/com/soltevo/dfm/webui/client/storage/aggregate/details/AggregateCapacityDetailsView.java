/*
 * Contract between a presenter and the aggregate capacity details widget: a widget with busy state
 * that takes the summary, threshold data and option category to show, and reports clicks on its
 * threshold link.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.storage.aggregate.model.AggregateThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface AggregateCapacityDetailsView extends IsWidget, BusyPresenter {
    public void setPojo(AggregateSummaryDto aggregateSummaryDto,
            AggregateThresholdData aggregateThresholdData, OptionChainValueAccessEnum categoryIndicator);
    public HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler);
}
