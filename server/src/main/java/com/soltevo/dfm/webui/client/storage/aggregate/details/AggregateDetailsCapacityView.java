/*
 * Contract between the capacity presenter and the capacity tab: data setters for each sub panel,
 * threshold anchor binding, busy flags and the disabled-thresholds message.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.storage.aggregate.model.AggregateThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * Extends View for getView and BusyPresenter for tab-wide busy state.
 */
public interface AggregateDetailsCapacityView extends View, BusyPresenter {

    void updateSpaceBreakoutData(AggregateSummaryDto aggregateSummaryDto, AggregateThresholdData aggregateThresholdData);

    void updateVolumeMoveData(AggregateVolumeMoveSummaryDto aggregateVolumeMoveSummaryDto);

    void updateVolumeMoveAggregateSummaryData(AggregateSummaryDto aggregateSummaryDto);

    /**
     * categoryIndicator may be null; the presenter passes null when thresholds are disabled or the
     * access lookup fails.
     */
    void setCapacityDetailsPojo(AggregateSummaryDto aggregateSummaryDto, AggregateThresholdData aggregateThresholdData,
            OptionChainValueAccessEnum categoryIndicator);

    /**
     * Returns a registration; the caller removes it to detach the handler.
     */
    HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler);

    /**
     * These setters mark single sub views busy, not the whole tab.
     */
    void setSpaceBreakoutViewBusy(boolean busy);

    void setVolumeMoveViewBusy(boolean busy);

    void setCapacityDetailsViewBusy(boolean busy);

    void showDisabledThresholdsMessage();
}
