/*
 * Fixed-size, non-resizable dialog whose only content is the info panel, with save and cancel
 * buttons. Save starts disabled and is toggled through setSaveButtonEnabled. Pressing it calls the
 * registered save callback without closing the dialog, while cancel only hides it. initializeView
 * must run before setOnChangeActionCallback, because the change callback is forwarded to the info
 * view and is dropped if that view is not set yet.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

/**
 * View for Edit Dialog of Resource Pools. It holds reference to ResourcePoolInfoView
 */
public class EditResourcePoolDialog extends Dialog<ActionCancelButtons> implements EditResourcePoolView {

    private static final int DIALOG_WIDTH = 530;
    private static final int DIALOG_HEIGHT = 205;

    private ResourcePoolMessages resourcePoolMessages;
    private ResourcePoolInfoView resourcePoolInfoView;
    private ActionCallback onSaveCallback;

    @Inject
    public EditResourcePoolDialog(ResourcePoolMessages resourcePoolMessages) {
        super();

        this.resourcePoolMessages = resourcePoolMessages;

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
        setTitle(resourcePoolMessages.editResourcePool());

        this.ensureDebugId(ResourcePoolDialogDebugIds.EDIT_RESOURCE_POOL_MEMBER_DIALOG.toString());

        // Called after resourcePoolMessages is assigned, because the save button label comes from
        // it.
        this.initButtonModel();
    }

    @Override
    public void initializeView(ResourcePoolInfoView resourcePoolInfoView) {
        this.resourcePoolInfoView = resourcePoolInfoView;

        setContents(this.resourcePoolInfoView.asWidget());
    }

    private void initButtonModel() {
        ActionCancelButtons buttonsModel = new ActionCancelButtons(resourcePoolMessages.save()) {
            @Override
            public void onAction() {
                // With no registered callback, a save click does nothing. The dialog stays open
                // either way, so closing it after a save is up to the callback.
                if (onSaveCallback != null) {
                    onSaveCallback.onAction();
                }
            }

            @Override
            public void onCancel() {
                EditResourcePoolDialog.this.hide();
            }
        };
        buttonsModel.getActionButton().setEnabled(false);
        setButtonsModel(buttonsModel);
    }

    @Override
    public void setOnSaveActionCallback(ActionCallback actionCallback) {
        this.onSaveCallback = actionCallback;
    }

    @Override
    public void setOnChangeActionCallback(ActionCallback actionCallback) {
        // A call made before initializeView is ignored; it is not stored for later.
        if (this.resourcePoolInfoView != null) {
            this.resourcePoolInfoView.setOnChangeActionCallback(actionCallback);
        }
    }

    @Override
    public void setSaveButtonEnabled(boolean enable) {
        this.getButtonsModel().getActionButton().setEnabled(enable);
    }
}
