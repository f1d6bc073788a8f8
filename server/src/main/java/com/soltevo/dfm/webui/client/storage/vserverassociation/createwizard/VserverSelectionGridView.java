/*
 * View contract for the vserver selection grid: a live-list view plus a refresh method and a
 * selection-changed hook that the handler calls.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

public interface VserverSelectionGridView extends LiveListView<VserverSummaryDto, VserverSelectionGridHandler> {

    void refresh();

    void onSelectionChanged();
}
