/*
 * View contract for the routes grid: a routes live list that is also a widget and can be pointed
 * at one routing group by id.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

public interface RoutesLiveListView extends LiveListView<RoutesLiveListDto, RoutesGridHandler> , IsWidget {

	void updateGridView(Long routingGroupId);

}
