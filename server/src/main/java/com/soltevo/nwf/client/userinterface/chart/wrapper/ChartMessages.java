package com.soltevo.nwf.client.userinterface.chart.wrapper;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Messages;

/**
 * Texts of the framework's charts that are used without an injector.
 */
public interface ChartMessages extends Messages {

    ChartMessages CHART_MESSAGES_INSTANCE = GWT.create(ChartMessages.class);

    @DefaultMessage("Nearly full threshold")
    String warningThresholdLabel();

    @DefaultMessage("Full threshold")
    String errorThresholdLabel();

    @DefaultMessage("Capacity thresholds")
    String thresholdToolTipHeadingText();
}
