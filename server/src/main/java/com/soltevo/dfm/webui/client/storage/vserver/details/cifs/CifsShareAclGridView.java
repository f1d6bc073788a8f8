package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * Interface class for Cifs Share Acl GridView
 */
public interface CifsShareAclGridView extends View, BusyPresenter, IsWidget {
    /**
     * Refreshes the grid from the given list of {@link CifsShareAclDto}
     *
     * @param aclList
     */
    public abstract void refresh(List<CifsShareAclDto> aclList);
}
