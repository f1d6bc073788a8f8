/*
 * Opens the ACL dialog for one CIFS share and fills it from an asynchronous server call.
 * displayAclDialog logs the invocation, sets the title from the share name and shows the dialog,
 * and only then requests the ACL list by share reference. The dialog is therefore visible before
 * its rows arrive, and until then the grid shows its no-data text.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for CifsShareAclDialog.
 */
public class CifsShareAclDialogPresenter {

    private VserverDataAccessServiceAsync vserverDataAccessService;
    private CifsShareAclView cifsShareAclView;
    private static OnCommandMessages commandMessages;

    @Inject
    public void setVserverDataAccessService(VserverDataAccessServiceAsync vserverDataAccessService) {
        this.vserverDataAccessService = vserverDataAccessService;
    }

    @Inject
    public void setCifsShareAclView(CifsShareAclView cifsShareAclView) {
        this.cifsShareAclView = cifsShareAclView;
    }

    /**
     * Static injection shares the messages across all instances; it must happen before
     * displayAclDialog, whose title lookup reads this field.
     */
    @Inject
    public static void setCommandMessages(OnCommandMessages messages) {
        commandMessages = messages;
    }


    /**
     * Displays the CifsShareAclDialog.
     */

    public void displayAclDialog(Long cifsShareRef, String cifShareName) {

        UiEventLogger.logWidgetInvoked("cifsshareaclgridview", UiEventLogger.getId(cifsShareAclView));

        cifsShareAclView.setTitle(commandMessages.accessControlHeader(cifShareName));
        this.cifsShareAclView.show();

        // The view is passed to the callback twice, and only success is overridden here, handing
        // the result straight to the view.
        this.vserverDataAccessService.getCifsShareAclList(cifsShareRef, new NwfAsyncCallback<List<CifsShareAclDto>>(this.cifsShareAclView, this.cifsShareAclView) {
            @Override
            public void onSuccess(List<CifsShareAclDto> result)
            {
                cifsShareAclView.updateDialog(result);
            }
        });
    }
}
