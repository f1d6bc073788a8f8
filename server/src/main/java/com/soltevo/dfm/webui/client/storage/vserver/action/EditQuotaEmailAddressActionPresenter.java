/*
 * Edits a user quota's email address. onEmailAddressEditAction records the selected quota on the
 * list view and opens the dialog. The dialog's save callback, wired in the constructor, then sends
 * the quota id and the entered address to the quota service asynchronously. The outcome is
 * reported on the list view, and the dialog closes on success. As a singleton, the presenter holds
 * one list view reference for every caller, and that reference must be set through setActionView
 * or setUserQuotaLiveListView before an edit starts or a save runs.
 */
package com.soltevo.dfm.webui.client.storage.vserver.action;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.EditQuotaEmailAddressDialogView;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.UserQuotaLiveListView;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.userquota.inventory.UserQuotaDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

@Singleton
public class EditQuotaEmailAddressActionPresenter {

    private EditQuotaEmailAddressDialogView editQuotaEmailAddressDialog;
    private OnCommandConstants onCommandConstants;
    private UserQuotaLiveListView userQuotaLiveListView;
    

    @Inject
    public EditQuotaEmailAddressActionPresenter(final EditQuotaEmailAddressDialogView editQuotaEmailAddressDialog, final UserQuotaDataAccessServiceAsync userQuotaDataAccessService){
        this.editQuotaEmailAddressDialog = editQuotaEmailAddressDialog;
        // The save callback is registered once, when the presenter is built, so every later save
        // goes through it.
        editQuotaEmailAddressDialog.setSaveActionCallback(getSaveActionCallback(editQuotaEmailAddressDialog, userQuotaDataAccessService));
    }
    
    @VisibleForTesting
    final ActionCallback getSaveActionCallback(final EditQuotaEmailAddressDialogView editQuotaEmailAddressDialog, final UserQuotaDataAccessServiceAsync userQuotaDataAccessService) {
        return new ActionCallback() {

            public void onAction() {
                 UiEventLogger.logWidgetInvoked("editQuotaEmail", UiEventLogger.getId(editQuotaEmailAddressDialog));
                 // The quota id is read from the list view's selection at save time, not from the
                 // dialog, so that selection must still be the quota the dialog shows.
                 userQuotaDataAccessService.setEmailAddressForUserQuota(userQuotaLiveListView.getSelectedUserQuotaDto().getId(),
                         editQuotaEmailAddressDialog.getEmailAddress(),
                         getOnEditEmailAddressActionCallBack());
            }
        };
    }
    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * Sets the same field as setActionView.
     */
    public void setUserQuotaLiveListView(UserQuotaLiveListView userQuotaLiveListView) {
        this.userQuotaLiveListView = userQuotaLiveListView;
    }
    
    /**
     * Package-private; the edit action in this package calls it. A null selection would fail at
     * getId, and the grid's disabled-id provider disables the action unless exactly one row is
     * selected.
     */
    void onEmailAddressEditAction() {
        UserQuotaLiveListDto userQuotaLiveListDto = userQuotaLiveListView.getSelectedUserQuotaDto();
        userQuotaLiveListView.setEditedQuotaId(userQuotaLiveListDto.getId());
        
        editQuotaEmailAddressDialog.showEditDialog();
        editQuotaEmailAddressDialog.updateUserQuotaLiveListDto(userQuotaLiveListDto);
    }

    public void setActionView(UserQuotaLiveListView userQuotaListView) {
        this.userQuotaLiveListView = userQuotaListView;
    }
    
    @VisibleForTesting
    final NwfAsyncCallback<Void> getOnEditEmailAddressActionCallBack() {
        // onSuccess clears the dialog's busy state and closes it before reporting success.
        // onFailure leaves the dialog open and shows the exception message on the list view.
        return new NwfAsyncCallback<Void>(editQuotaEmailAddressDialog, editQuotaEmailAddressDialog) {
            public void onSuccess(Void result) {
                editQuotaEmailAddressDialog.setBusy(false);
                editQuotaEmailAddressDialog.hideDialog();
                userQuotaLiveListView.updateResult(true, onCommandConstants.editEmailSuccessful());
            }
            
            public void onFailure(Throwable caught) {
                userQuotaLiveListView.updateResult(false, caught.getMessage());
            }
        };
    }
    
}
