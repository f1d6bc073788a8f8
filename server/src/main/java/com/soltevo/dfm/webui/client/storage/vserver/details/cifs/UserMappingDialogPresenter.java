/*
 * Opens a dialog that lists a vserver's name mappings. The view is built once, when it is
 * injected. Each displayUserMappingDialog call logs the call, sets the title and shows that same
 * dialog, then fetches the mappings asynchronously and passes them to the view when they arrive.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.shared.dto.fas.VserverNameMappingDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

import javax.inject.Inject;

public class UserMappingDialogPresenter {

    private VserverDataAccessServiceAsync vserverDataAccessService;
    private UserMappingView userMappingView;
    private StorageObjectsDetailsMessages storageObjectsDetailsMessages;

    @Inject
    public void setVserverDataAccessService(final VserverDataAccessServiceAsync vserverDataAccessService) {
        this.vserverDataAccessService = vserverDataAccessService;
    }

    @Inject
    public void setStorageObjectsDetailsMessages(final StorageObjectsDetailsMessages storageObjectsDetailsMessages) {
        this.storageObjectsDetailsMessages = storageObjectsDetailsMessages;
    }

    @Inject
    public void setCifsShareUserMappingView(final UserMappingView userMappingView) {
        // initUserMappingDialog runs during injection, so the dialog exists before any display
        // call; calling this setter again builds the newly given view.
        this.userMappingView = userMappingView;
        this.userMappingView.initUserMappingDialog();
    }

    /**
     * Show Cifs Share User Mapping
     */
    public void displayUserMappingDialog(final Long vserverId, final String vserverName) {
        // Log the dialog invocation
        UiEventLogger.logWidgetInvoked("cifsshareusermappinggridview", UiEventLogger.getId(userMappingView));
        // update dialog title
        userMappingView.setTitle(storageObjectsDetailsMessages.userMappingDialogTitle(vserverName));
        // The dialog is shown before the request is sent, so it stays visible without data until
        // the callback updates it.
        userMappingView.show();

        vserverDataAccessService.findVserverNameMapping(vserverId, getUserMappingCallback());
    }

    private NwfAsyncCallback<List<VserverNameMappingDto>> getUserMappingCallback() {
        // The view fills both callback arguments because it is both a View and a BusyPresenter;
        // each display call makes a new callback.
        return new NwfAsyncCallback<List<VserverNameMappingDto>>(userMappingView, userMappingView) {

            @Override
            public void onSuccess(final List<VserverNameMappingDto> result) {
                userMappingView.updateDialog(result);
            }
        };
    }

}
