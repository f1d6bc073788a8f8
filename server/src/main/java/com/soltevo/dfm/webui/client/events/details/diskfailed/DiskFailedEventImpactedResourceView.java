package com.soltevo.dfm.webui.client.events.details.diskfailed;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * Also a BusyPresenter, so the async callback can mark the panel busy while data loads.
 */
public interface DiskFailedEventImpactedResourceView extends IsWidget, BusyPresenter {

	/**
	 * update the Panel with some of the resources impacted by Disk Failed
	 * Event of a cluster
	 * 
	 * @param eventDto
	 *            the Event {@link EventDto}
	 */
	public void update(EventDto eventDto,
			List<ClusterDiskFailedResourceImpactedDto> list);
}
