/*
 * View contract for a grid of vserver name mappings that reports busy state and can be refreshed
 * with a new list.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.VserverNameMappingDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

public interface UserMappingGridView extends View, BusyPresenter, IsWidget {

    void refresh(List<VserverNameMappingDto> mappingDtoList);

}
