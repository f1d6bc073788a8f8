/*
 * The contract the import presenter drives: show or hide the dialog, check for a chosen file,
 * submit it, toggle the import button, install the button model, and receive the server's reply
 * after submission.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

public interface DataPolicyImportView extends IsWidget {

    void show();

    boolean isFileSelected();

    abstract void importDataPolicy();

    public abstract void hide();

    /**
     * Method to enable/disable import button of dialog
     *
     * @param enabled
     */
    public abstract void setImportEnabled(boolean enabled);

    public abstract void setDialogButtonModel(ActionCancelButtons importButtonModel);

    public abstract void addSubmitCompleteHandler(FormPanel.SubmitCompleteHandler submitCompleteHandler);
}
