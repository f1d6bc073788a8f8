/*
 * Drives the CIFS share tab. Each updateView call starts an asynchronous count of the vserver's
 * protocol LIFs and also refreshes the share grid right away, without waiting for the count. The
 * all-LIFs-down warning is turned on or off only when the count returns. The view and the data
 * service arrive by setter injection and must both be set before updateView is called.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.fas.VserverProtocolLifsCountDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public class VserverDetailsCifsSharePresenter {

    private VserverDetailsCifsShareView vserverDetailsCifsShareView;
    private VserverDataAccessServiceAsync vserverDataAccessService;

    @Inject
    public void setVserverDetailsCifsShareView(VserverDetailsCifsShareView vserverDetailsCifsShareView) {
        this.vserverDetailsCifsShareView = vserverDetailsCifsShareView;
    }

    @Inject
    public void setVserverDataAccessService(VserverDataAccessServiceAsync vserverDataAccessService) {
        this.vserverDataAccessService = vserverDataAccessService;
    }

    public void updateView(final Long vserverId, CriteriaList criteriaList, ActionCallback showAllCallback) {

        // The log entry carries the unique id of the status-area decorator that tracks this
        // lookup.
        UiEventLogger.logWidgetInvoked("vserverDetailsCifsSharesAllLIFStatusDownView", vserverDetailsCifsShareView
                .getAllLIFsStatusDownMessageView().getId());
        // The same status-area decorator fills both callback constructor arguments.
        vserverDataAccessService.findVserverLoadProtocolsLifsCount(vserverId,
                new NwfAsyncCallback<VserverProtocolLifsCountDto>(vserverDetailsCifsShareView
                        .getAllLIFsStatusDownMessageView(), vserverDetailsCifsShareView
                        .getAllLIFsStatusDownMessageView()) {

                    @Override
                    public void onSuccess(VserverProtocolLifsCountDto vserverProtocolLifsCountDto) {
                        // The warning shows when no CIFS LIF is up: a count of 0 passes true, a
                        // count of 2 passes false.
                        vserverDetailsCifsShareView.updateLIFStatusView(vserverProtocolLifsCountDto
                                .getCifsUpLifsCount() <= 0);
                    }
                });

        // A non-null callback is installed before the indicator becomes visible; a null one only
        // hides the indicator.
        if (showAllCallback != null) {
            vserverDetailsCifsShareView.setFilterIndicationCallback(showAllCallback);
            vserverDetailsCifsShareView.setFilterIndicationPanelVisible(true);
        } else {
            vserverDetailsCifsShareView.setFilterIndicationPanelVisible(false);
        }
        // The grid refresh runs on every call, whatever the LIF lookup later returns.
        vserverDetailsCifsShareView.updateView(criteriaList, vserverId);

    }

    public void setVserverName(String vserverName) {
        vserverDetailsCifsShareView.setVserverName(vserverName);
    }

    public void setIsExportPolicyEnabled(Boolean isExportPolicyEnabled) {
        vserverDetailsCifsShareView.setIsExportPolicyEnabled(isExportPolicyEnabled);
    }

    public VserverDetailsCifsShareView getVserverDetailsCifsShareView() {
        return vserverDetailsCifsShareView;
    }

}
