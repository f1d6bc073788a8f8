/*
 * View contract for the cluster causes panel: a widget with a busy state that redraws itself from
 * an event and its possible-causes data.
 */
package com.soltevo.dfm.webui.client.events.storage.cluster;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterLacksSparePossibleCausesDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface ClusterCausesPanelView extends IsWidget, BusyPresenter {

    void updateCauses(EventDto eventDto, ClusterLacksSparePossibleCausesDto dto);

}
