/*
 * Task grid view contract: the live list view operations plus an explicit refresh call.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto;
import com.soltevo.nwf.client.userinterface.list.live.view.stringid.LiveListView;

public interface TaskGridView extends LiveListView<TaskGridDto, TaskGridHandler> {
	void refresh();
}
