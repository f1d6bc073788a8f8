/*
 * View contract for the availability summary column of the vserver health tab. A presenter pushes
 * per-object-kind severity counts, vserver summary data and repository-vserver category details
 * through it. It also picks what is visible from the vserver type and exposes busy state through
 * BusyPresenter.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.soltevo.dfm.webui.client.storage.vserver.VserverType;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

public interface VserverHealthAvailabilitySummaryPanelView extends View, BusyPresenter {

	void updateNasLifsData(List<EventSeverityCountDto> eventSeverityData);

	void updateSanLifsData(List<EventSeverityCountDto> eventSeverityData);

	void updateLunsData(List<EventSeverityCountDto> eventSeverityData);

	void updateVolumesData(List<EventSeverityCountDto> eventSeverityData);

	void updateNFSExportsData(List<EventSeverityCountDto> eventSeverityData);

	void updateCifsShareData(List<EventSeverityCountDto> eventSeverityData);

	void updateVserverData(VserverSummaryDto vserverSummaryDto);

	void updateStorageClassesData(List<EventSeverityCountDto> eventSeverityData);

	void ensureDebugId(String debugId);

	/**
	 * Visibility is chosen from the vserver type alone, so implementations can switch parts
	 * between regular and repository vservers.
	 */
	void setVserverDetailsVisible(VserverType vserverType);

	/**
	 * Unlike the capacity view's version, this variant also takes a count along with the category
	 * details and the infinite-volume flag.
	 */
	void updateRepositoryVserverData(List<EventCategoryDetailsDto> categoryDetailsDtoList, int count,
			boolean hasInfiniteVolume);
}
