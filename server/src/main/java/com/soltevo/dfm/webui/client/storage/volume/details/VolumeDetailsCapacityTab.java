/*
 * Lays out the volume capacity tab as a GXT container and implements the view interface. Each
 * update is forwarded to one of five sub-views: space breakout, logical capacity, capacity
 * configuration, move status and capacity details. The constructor stores the sub-views, wraps
 * this widget in a busy decorator and then builds the layout, so the busy presenter exists before
 * any presenter call. Anchor texts, enablement and click handlers are delegated, and handler
 * registrations are returned from the sub-views so the caller can remove them later.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

@Singleton
public class VolumeDetailsCapacityTab extends LayoutContainer implements VolumeDetailsCapacityView {

    private static final int SPACING = 5;

    private VolumeSpaceBreakOutView volumeSpaceBreakOutView;
    private VolumeCapacityConfigurationView volumeCapacityConfigurationView;
    private VolumeLogicalCapacityView volumeLogicalCapacityView;
    private VolumeMoveStatusView volumeMoveStatusView;
    private VolumeCapacityDetailsView volumeCapacityDetailsView;
    private BusyPresenter busyPresenter;

    @Inject
    public VolumeDetailsCapacityTab(VolumeSpaceBreakOutView volumeSpaceBreakOutView,
            VolumeLogicalCapacityView volumeLogicalCapacityView, VolumeCapacityConfigurationView volumeCapacityConfigurationView,
            VolumeMoveStatusView volumeMoveStatusView, VolumeCapacityDetailsView volumeCapacityDetailsView) {
        super();

        this.volumeSpaceBreakOutView = volumeSpaceBreakOutView;
        this.volumeLogicalCapacityView = volumeLogicalCapacityView;
        this.volumeCapacityConfigurationView = volumeCapacityConfigurationView;
        this.volumeMoveStatusView = volumeMoveStatusView;
        this.volumeCapacityDetailsView = volumeCapacityDetailsView;

        // Created before initUI and exposed through getCapacityTabBusyPresenter. RPC callbacks
        // given this presenter and calls to setBusy therefore act on the same busy overlay for the
        // whole tab.
        busyPresenter = new BusyMessageDecorator(asWidget());
        initUI();
    }

    private void initUI() {

        setAutoHeight(true);
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_DETAILS_TAB_PANEL.toString());

        // Left column: the breakout graph, logical capacity and configuration panels stack
        // vertically, with a thin right border separating them from the details on the right.
        LayoutContainer spaceBreakOutGraph = new LayoutContainer(new RowLayout());
        spaceBreakOutGraph.setAutoHeight(true);
        spaceBreakOutGraph.add(volumeSpaceBreakOutView.asWidget(), new RowData(-1, -1));
        spaceBreakOutGraph.add(volumeLogicalCapacityView.asWidget(), new RowData(-1, -1));
        spaceBreakOutGraph.add(volumeCapacityConfigurationView.asWidget(), new RowData(-1, -1));
        spaceBreakOutGraph.setStyleAttribute("border-right", "thin solid #C0C8CF");

        // The move status panel sits below the stacked graphs in the same outer column.
        LayoutContainer outerPanel = new LayoutContainer(new RowLayout());
        outerPanel.add(spaceBreakOutGraph);
        outerPanel.add(volumeMoveStatusView.asWidget());

        // Places the left column beside the capacity details, with SPACING between the cells.
        HorizontalPanel panel = new HorizontalPanel();
        panel.add(outerPanel);
        panel.setSpacing(SPACING);
        panel.add(volumeCapacityDetailsView.asWidget());

        add(panel);
    }

    /**
     * Returns the tab itself; the presenter uses it as the widget for logging and for its RPC
     * callbacks.
     */
    @Override
    public Widget getView() {
        return this;
    }

    /**
     * Required by the view interface; nothing needs preparing when the tab is shown or hidden.
     */
    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public void setCapacityDetailsPojo(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresdholdData,
            boolean isUnusableSpace, OptionChainValueAccessEnum categoryIndicator) {
        volumeCapacityDetailsView.setPojo(volumeSummaryDto, volumeThresdholdData, isUnusableSpace, categoryIndicator);

    }

    @Override
    public HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler) {
        return volumeCapacityDetailsView.addThresholdAnchorClickHandler(clickHandler);
    }

    @Override
    public void updateVolumeCapacityConfigurationData(VolumeSummaryDto volumeSummaryDto) {
        volumeCapacityConfigurationView.updateCapacityConfiguration(volumeSummaryDto);
        // Only a null reporting flag hides the logical capacity panel; true and false both show it
        // and refresh its figures.
        if (volumeSummaryDto.getIsLogicalSpaceReportingEnabled() == null) {
            //hide the panel when logical space reporting is unknown
            volumeLogicalCapacityView.hide();
        } else {
            volumeLogicalCapacityView.show();
            volumeLogicalCapacityView.updateLogicalCapacityConfiguration(volumeSummaryDto);
        }
    }

    @Override
    public void updateVolumeMoveData(VolumeSummaryDto volDto, VolumeMoveHistoryDto dto) {
        volumeMoveStatusView.updateData(volDto, dto);
    }

    @Override
    public void updateVolumeMoveHistoryAnchorText(String text) {
        volumeMoveStatusView.setVolumeMoveHistoryAnchorText(text);
    }

    @Override
    public HandlerRegistration addVolumeMoveHistoryAnchorClickHandler(ClickHandler clickHandler) {
        return volumeMoveStatusView.addVolumeMoveHistoryAnchorClickHandler(clickHandler);
    }

    @Override
    public void updateSpaceBreakoutData(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresdholdData) {
        volumeSpaceBreakOutView.updateVolumeSpaceBreakoutData(volumeSummaryDto, volumeThresdholdData);
    }

    /**
     * Overload for thin provisioned volumes, which passes the space-at-risk events on to the
     * breakout view.
     */
    @Override
    public void updateSpaceBreakoutData(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresdholdData,
            List<EventDto> result) {
        volumeSpaceBreakOutView.updateVolumeSpaceBreakoutData(volumeSummaryDto, volumeThresdholdData, result);
    }

    @Override
    public void setBusy(boolean busy) {
        if (busyPresenter != null) {
            busyPresenter.setBusy(busy);
        }
    }

    @Override
    public boolean isBusy() {
        // Without a busy presenter the tab reports itself as not busy.
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }

    @Override
    public BusyPresenter getCapacityTabBusyPresenter() {
        return this.busyPresenter;
    }

    @Override
    public void setVolumeMoveHistoryAnchorEnable(boolean enable) {
        volumeMoveStatusView.setVolumeMoveHistoryAnchorEnable(enable);
    }

    @Override
    protected void onAttach() {
        // layout(true) forces the pass even when GXT considers the container already laid out.
        super.onAttach();

        // re-layout the children once attached
        layout(true);
    }

}
