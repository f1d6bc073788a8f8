/*
 * A capacity widget that accepts a whole VserverCapacityDto and, through BusyPresenter, can be
 * switched into and out of a busy state.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface VserverCapacityView extends IsWidget, BusyPresenter
{
	public void setPojo( VserverCapacityDto inVserverCapacityDto );
}
