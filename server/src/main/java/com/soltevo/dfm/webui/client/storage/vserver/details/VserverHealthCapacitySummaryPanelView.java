/*
 * View contract for the capacity column of the vserver health tab. It accepts severity counts per
 * object kind, repository capacity details, the vserver id used for click-through places, and a
 * vserver type that decides which parts show.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.soltevo.dfm.webui.client.storage.vserver.VserverType;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

public interface VserverHealthCapacitySummaryPanelView extends View, BusyPresenter {

	void updateVolumesData(List<EventSeverityCountDto> eventSeverityData);

	void updateAggregatesData(List<EventSeverityCountDto> eventSeverityData);

	void updateStorageClassesData(List<EventSeverityCountDto> eventSeverityData);

	void ensureDebugId(String debugId);

	void setVserverDetailsVisible(VserverType vserverType);

	void updateRepositoryVserverData(List<EventCategoryDetailsDto> categoryDetailsDtoList,
			boolean hasInfiniteVolume);

	/**
	 * The id is used when volume and aggregate data are pushed, so implementations expect it to be
	 * set before those update calls.
	 */
	void setVserverId(Long vserverId);

}
