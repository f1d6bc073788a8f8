package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * The Interface {@link VolumeMoveHistoryListView}.
 * It is the protocol that volume move history views must conform to.
 */
public interface VolumeMoveHistoryListView extends
		LiveListView<VolumeMoveHistoryDto, VolumeMoveHistoryListHandler>,
		IsWidget {
	/**
	 *  Refresh volume move history grid
	 */
	void refreshVolumeMoveHistoryGrid(Long volumeId);
}
