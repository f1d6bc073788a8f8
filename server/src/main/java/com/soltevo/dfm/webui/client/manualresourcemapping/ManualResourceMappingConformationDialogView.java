package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * Interface for showing the Manual Resource Mapping/ Unmapping confirmation dialog for given resource(s)
 */
public interface ManualResourceMappingConformationDialogView extends IsWidget, BusyPresenter, View {

    /** shows the dialog **/
    public void showDialog();

    /** hides the dialog **/
    public void closeDialog();

    /**
     * update the contents of the dialog
     * 
     * @param text
     *            list of string messages to be included in the dialog
     */
    public void updateDialog(List<String> text);

    /**
     * Updates the warning text of the dialog
     * 
     * @param text
     *            warning text shown in the dialog
     */
    public void setWarningText(SafeHtml text);

    /**
     * @param buttonsModel
     *            buttons model of the dialog
     */
    public void setDialogButtonModel(DialogButtonsModel buttonsModel);

}
