/*
 * Lays out the aggregate capacity tab from injected sub views and implements
 * AggregateDetailsCapacityView by delegating each update to the matching sub view. The space
 * breakout, external capacity and volume move views are stacked in a bordered row-layout column.
 * That column sits beside the capacity details view, and the volumes capacity breakout sits below
 * both. Busy state for the whole tab goes through a decorator around this container, while
 * separate setters mark single sub views busy.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.aggregate.details.capacity.AggregateVolumesCapacityBreakOutView;
import com.soltevo.dfm.webui.client.storage.aggregate.model.AggregateThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

@Singleton
public class AggregateDetailsCapacityTab extends LayoutContainer implements AggregateDetailsCapacityView {

    /**
     * Gap in pixels between the left column and the capacity details view.
     */
    private static final int SPACING = 5;

    private AggregateSpaceBreakOutView aggregateSpaceBreakOutView;

    private AggregateVolumeMoveView aggregateVolumeMoveView;

    private AggregateCapacityDetailsView aggregateCapacityDetailsView;

    private AggregateVolumesCapacityBreakOutView aggregateVolumesCapacityBreakOutView;

    private AggregateExternalCapacityBreakOutView aggregateExternalCapacityBreakOutView;

    private StorageConstants storageConstants;
    
    /**
     * Kept as a field so updateSpaceBreakoutData can re-layout it after showing the external
     * capacity view.
     */
    private LayoutContainer outerPanel;

    private BusyPresenter busyPresenter;

    @Inject
    public AggregateDetailsCapacityTab(AggregateSpaceBreakOutView aggregateSpaceBreakOutView,
            AggregateVolumeMoveView aggregateVolumeMoveView, AggregateCapacityDetailsView aggregateCapacityDetailsView,
            AggregateVolumesCapacityBreakOutView aggregateVolumesCapacityBreakOutView, StorageConstants storageConstants,
            AggregateExternalCapacityBreakOutView aggregateExternalCapacityBreakOutView) {
        this.aggregateSpaceBreakOutView = aggregateSpaceBreakOutView;
        this.aggregateVolumeMoveView = aggregateVolumeMoveView;
        this.aggregateCapacityDetailsView = aggregateCapacityDetailsView;
        this.aggregateVolumesCapacityBreakOutView = aggregateVolumesCapacityBreakOutView;
        this.storageConstants = storageConstants;
        this.aggregateExternalCapacityBreakOutView = aggregateExternalCapacityBreakOutView;
        // Created before initUI, so the tab can be marked busy as soon as it exists.
        this.busyPresenter = new BusyMessageDecorator(this);
        // Widgets are built once, at construction; later updates only change the data in the sub
        // views.
        initUI();
    }

    private void initUI() {
        setAutoHeight(true);
        ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_CAPACITY_TAB.toString());
        HorizontalPanel panel = new HorizontalPanel();
        outerPanel = new LayoutContainer(new RowLayout());
        outerPanel.setStyleAttribute("border-right", "thin solid #C0C8CF");
        // The order of the add calls sets the top-to-bottom order in the column.
        outerPanel.add(aggregateSpaceBreakOutView.asWidget());
        // Aggregate external capacity break out view
        outerPanel.add(aggregateExternalCapacityBreakOutView.asWidget());
        outerPanel.add(aggregateVolumeMoveView.asWidget());
        panel.setSpacing(SPACING);
        panel.add(outerPanel);
        panel.add(aggregateCapacityDetailsView.asWidget());
        // The horizontal panel is added first, so the volumes breakout is placed beneath it.
        add(panel);
        add(aggregateVolumesCapacityBreakOutView.asWidget());
    }

    /**
     * Empty hooks required by the view contract.
     */
    public void prepareToShow() {
    }

    public void prepareToHide() {
    }

    /**
     * The tab is its own widget; the presenter uses it for logging ids and as the owner of its RPC
     * callbacks.
     */
    public Widget getView() {
        return this;
    }

    public void updateSpaceBreakoutData(AggregateSummaryDto aggregateSummaryDto, AggregateThresholdData aggregateThresholdData) {
        aggregateSpaceBreakOutView.updateAggregateSpaceBreakoutData(aggregateSummaryDto, aggregateThresholdData);
        // The external capacity view is shown only for composite aggregates and hidden otherwise.
        // Its data is refreshed only when it is shown.
        if (aggregateSummaryDto.isComposite()) {
            aggregateExternalCapacityBreakOutView.asWidget().setVisible(true);
            aggregateExternalCapacityBreakOutView.updateExternalcapacityInfo(aggregateSummaryDto);
            // Forces the row layout to measure again, so the newly visible widget gets space in
            // the column.
            outerPanel.layout(true);
        } else {
            aggregateExternalCapacityBreakOutView.asWidget().setVisible(false);
        }
    }

    public void updateVolumeMoveData(AggregateVolumeMoveSummaryDto aggregateVolumeMoveSummaryDto) {
        aggregateVolumeMoveView.updateData(aggregateVolumeMoveSummaryDto);
    }

    public void updateVolumeMoveAggregateSummaryData(AggregateSummaryDto aggregateSummaryDto) {
        aggregateVolumeMoveView.updateAggregateSummaryData(aggregateSummaryDto);
    }

    public void setCapacityDetailsPojo(AggregateSummaryDto aggregateSummaryDto, AggregateThresholdData aggregateThresholdData,
            OptionChainValueAccessEnum categoryIndicator) {
        aggregateCapacityDetailsView.setPojo(aggregateSummaryDto, aggregateThresholdData, categoryIndicator);
    }

    /**
     * The registration returned here is what the presenter removes before binding a new handler.
     */
    public HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler) {
        return aggregateCapacityDetailsView.addThresholdAnchorClickHandler(clickHandler);
    }

    public void setSpaceBreakoutViewBusy(boolean busy) {
        aggregateSpaceBreakOutView.setBusy(busy);
    }

    public void setVolumeMoveViewBusy(boolean busy) {
        aggregateVolumeMoveView.setBusy(busy);
    }

    public void setCapacityDetailsViewBusy(boolean busy) {
        aggregateCapacityDetailsView.setBusy(busy);
    }

    /**
     * Logs begin and end events around the superclass render, so the time spent rendering can be
     * measured.
     */
    @Override
    protected void onRender(Element parent, int index) {
        MetricsEventLogger.logEvent("aggregateDetailsCapacityTab", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("aggregateDetailsCapacityTab", "rendering", "end");
    }

    /**
     * Applies to the whole tab through the decorator; the three setters above cover single sub
     * views.
     */
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    /**
     * Builds a new error dialog with a close button on each call. Both get debug ids so they can
     * be found in tests.
     */
    public void showDisabledThresholdsMessage() {
        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(
                AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_ROOT_AGGR_THRESHOLD_DISABLED_DIALOG_CLOSE.toString());
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(storageConstants.rootAggregateThresholdsNotAplicable(),
                closeButton);
        errorDialog.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_ROOT_AGGR_THRESHOLD_DISABLED_DIALOG.toString());
        errorDialog.show();
    }
}
