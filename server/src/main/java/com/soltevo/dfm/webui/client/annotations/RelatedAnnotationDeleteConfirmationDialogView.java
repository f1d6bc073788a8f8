package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * Confirmation dialog is displayed when user tried to delete a related annotation
 * 
 */
public interface RelatedAnnotationDeleteConfirmationDialogView extends IsWidget, BusyPresenter, View {

    /**
     * Shows the Annotation Delete confirmation dialog
     */
    void showDialog();

    /**
     * Closes the dialog
     */
    void closeDialog();

    /**
     * sets the warning text
     * 
     * @param warningText
     */
    public void setWarningText(SafeHtml warningText);
    
    /**
     * sets dialog button model
     * @param buttonsModel
     */
    void setDialogButtonModel(DialogButtonsModel buttonsModel);

}
