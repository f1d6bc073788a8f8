package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.VserverNameMappingDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * The dialog contract used by UserMappingDialogPresenter. initUserMappingDialog is called once,
 * before show, setTitle or updateDialog.
 */
public interface UserMappingView extends IsWidget, View, BusyPresenter {

    /**
     * Method to update the dialog view based on the Dto list
     */
    void updateDialog(List<VserverNameMappingDto> userMappingDtoList);

    /**
     * Show method to trigger the visible attribute of the cifs user mapping dialog
     */
    void show();

    /**
     * Method to create a empty closeable dialog
     */
    void initUserMappingDialog();

    /**
     * Updates the title based on the selected vserver name
     */
    void setTitle(String createCifsUserMappingTitleString);

}
