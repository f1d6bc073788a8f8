/*
 * Drives the protection tab of a volume details page, deferring loads until the tab is selected.
 * updateView refreshes the graph and summary at once when the tab is showing. Otherwise it records
 * the volume id, and the selection listener added in the constructor refreshes with that id on the
 * next selection. The graph panel presenter's view is placed into the tab view at construction.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeProtectionSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/**
 * Presenter for the volume details page protection tab.
 */

public class VolumeDetailsProtectionPresenter {

    private VolumeDetailsProtectionView view;
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;
    private VolumeProtectionGraphPanelPresenter graphPanelPresenter;
    /**
     * Volume id waiting for the tab to be selected; null when nothing is pending.
     */
    private Long newVolumeId;

    @Inject
    public VolumeDetailsProtectionPresenter(VolumeDetailsProtectionView view,
                                            VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService,
                                            VolumeProtectionGraphPanelPresenter graphPanelPresenter) {
        this.view = view;
        this.volumeProtectionDataAccessService = volumeProtectionDataAccessService;
        this.graphPanelPresenter = graphPanelPresenter;
        view.setGraphView(graphPanelPresenter.getView());
        view.addSelectionListener(new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                handleViewSelected();
            }
        });
    }

    /**
     * Example: updateView(42) while hidden stores 42; selecting the tab loads volume 42 and clears
     * it, and a later reselection loads nothing.
     */
    public void updateView(Long volumeId) {
        if (view.isSelected()) {
            refreshGraphPanelView(volumeId);
            refreshSummaryPanelView(volumeId);
            newVolumeId = null;
        } else {
            // Replaces any earlier pending id; a null here discards the pending load.
            newVolumeId = volumeId;
        }
    }

    /**
     * Lets the topology view prepare to be hidden before the page goes away.
     */
    public void preparePageRemoved() {
        graphPanelPresenter.getView().getTopologyView().prepareToHide();
    }

    private void refreshSummaryPanelView(Long volumeId) {
        // Clears first, so the previous volume's summary is not shown while loading or when the id
        // is null.
        view.clearSummaryDetails();
        if (volumeId != null) {
            UiEventLogger.logWidgetInvoked("ProtectionVolumeSummaryPanelView",
                                           UiEventLogger.getId(view.getSummaryView()));
            volumeProtectionDataAccessService.loadSummary(volumeId, new NwfAsyncCallback<VolumeProtectionSummaryDto>(view.getSummaryPanelBusyPresenter(),
                    view.getSummaryView()) {
                @Override
                public void onSuccess(VolumeProtectionSummaryDto summaryDto) {
                    view.updateSummaryDetails(summaryDto);
                }
            });
        }
    }

    private void handleViewSelected() {
        // Runs only when updateView stored an id while the tab was hidden; clearing it afterwards
        // stops repeat loads on later selections.
        if (newVolumeId != null) {
            refreshGraphPanelView(newVolumeId);
            refreshSummaryPanelView(newVolumeId);
            newVolumeId = null;
        }
    }

    private void refreshGraphPanelView(Long volumeId) {
        graphPanelPresenter.updateView(volumeId);
    }
}
