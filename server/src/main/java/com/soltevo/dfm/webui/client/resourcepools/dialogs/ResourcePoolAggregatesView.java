/*
 * Contract for the member panel. The presenter pushes the aggregate set in, registers add and
 * delete callbacks, and reads the grid selection and a busy indicator for service calls.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Set;

public interface ResourcePoolAggregatesView extends IsWidget {

    void setAggregates(Set<AggregateLiveListDto> aggregates);

    void setOnAddActionCallback(ActionCallback actionCallback);

    void setOnDeleteActionCallback(ActionCallback actionCallback);

    BusyPresenter getBusyPresenter();

    Set<Long> getSelectedAggregateIds();
}
