/*
 * Builds one tabbed panel for an aggregate's details, with capacity, disk information and
 * configuration tabs added in that order, each wrapping an injected view under a label from the
 * constants and an id from the shared tab id enum. Rendering is bracketed by two metrics events.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.user.client.Element;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import javax.inject.Inject;

/**
 * Singleton scope gives one panel per injector, so the three tab views it holds are reused rather
 * than rebuilt.
 */
@Singleton
public class AggregateDetailsTabbedPanel extends OncommandTabbedPanel {
    @Inject
    public AggregateDetailsTabbedPanel(final OnCommandConstants onCommandConstants,
        final AggregateDetailsCapacityView aggregateDetailsCapacityView,
        final AggregateDetailsDiskInformationView aggregateDetailsDiskInformationView,
        final AggregateDetailsConfigurationView aggregateDetailsConfigurationView) {
        ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_TAB_ITEM.toString());

        this.addTab(onCommandConstants.capacity(), StorageObjectsDetailsTabPanelIds.CAPACITY_ID.getValue(),
            aggregateDetailsCapacityView, false);

        this.addTab(onCommandConstants.diskInformation(),
            StorageObjectsDetailsTabPanelIds.DISKINFORMATION_ID.getValue(), aggregateDetailsDiskInformationView,
            false);
        this.addTab(onCommandConstants.configuration(), StorageObjectsDetailsTabPanelIds.CONFIGURATION_ID.getValue(),
            aggregateDetailsConfigurationView, false);
        setAutoHeight(true);
    }

    @Override
    protected void onRender(Element target, int index) {
        MetricsEventLogger.logEvent("aggregateDetailsTabbedPanel", "rendering", "begin");
        // Begin is logged just before and end just after the superclass render, so the gap between
        // the two events covers that call alone.
        super.onRender(target, index);
        MetricsEventLogger.logEvent("aggregateDetailsTabbedPanel", "rendering", "end");

    }
}
