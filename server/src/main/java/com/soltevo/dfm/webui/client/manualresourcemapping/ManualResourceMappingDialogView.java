package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;
import java.util.Map;

/**
 * Interface for view class of manual resource mapping dialog
 */
public interface ManualResourceMappingDialogView extends IsWidget, View, BusyPresenter {

    /**
     * This method is used to show the dialog
     */
    void showDialog();
    
    /**
     * This method is used to update the dialog
     * @param data   data to be shown on the dialog
     * @param isSingleSelection   whether a single resource is selected
     */
    void updateDialog(List<NameContainerDto> data, boolean isSingleSelection);

    /**
     * Sets the title 
     * @param title   the title to be set
     */
    void setTitle(String title);

    /**
     * Sets the dialog description
     * @param desc description to be set
     */
    void setDescription(String desc);

    /**
     * Sets the button for the dialog
     * @param buttonModel   the button model to be set
     */
    void setDialogButtonModel(DialogButtonsModel buttonModel);

    /**
     * @param manualResourceMappingEventBus   the event bus to listen on
     */
    void setEventBus(ManualResourceMappingEventBus manualResourceMappingEventBus);
    
    /**
     * @return the selections made in the dialog, by action
     */
    Map<ManualResourceMappingActionEnum, Map<String, String>> getModel();

    /**
     * Closes the dialog
     */
    void closeDialog();

    /**
     * @param desc   the name/value description to be set
     */
    void setNameValueDescription(String desc);

    /**
     * @param helpAliases   the help topic to be set
     */
    void setHelpAliases(HelpAliases helpAliases);
    
    /**
     * @param isSaveSuccess   whether the save succeeded
     */
    void setIsSaveSuccess(boolean isSaveSuccess);
}
