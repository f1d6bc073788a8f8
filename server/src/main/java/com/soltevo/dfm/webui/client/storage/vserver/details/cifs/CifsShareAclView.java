package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * This interface class defines the actions available for the CifsShareAclDialog
 */
public interface CifsShareAclView extends IsWidget, View, BusyPresenter {
    /**
     * Updates the dialog with the given list of {@link CifsShareAclDto}
     *
     * @param aclDtoList
     */
    public void updateDialog(List<CifsShareAclDto> aclDtoList);

    /**
     * Called by the presenter before the ACL list is fetched, so the dialog is visible while the
     * data loads.
     */
    public void show();

    /**
     * Expected to receive the formatted header for the share name.
     */
    public void setTitle(String string);
}
