/*
 * Supplies the data for the volume-lacks-local-protection recommendation from an already raised
 * event, not from the volume: isApplicable accepts every id, and getData loads the event by id and
 * copies the snapshot count stored in its decoded arguments into a new DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeLacksLocalProtectionEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.VolumeLacksLocalProtectionRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_LACKS_LOCAL_PROTECTION_RECOMMENDATION)
public class VolumeLacksLocalProtectionRecommendation implements EventRecommendation<VolumeLacksLocalProtectionRecommendationDto> {

	@Inject
	private EventEntityManager eventEntityManager;


	@Override
	public boolean isApplicable(Long eventSourceId) {
		return true;
	}

	@Override
	public VolumeLacksLocalProtectionRecommendationDto getData(Long eventId) {
		// The id is looked up as an event, not as a managed volume, so callers must pass the
		// event's own id here.
		Event event = eventEntityManager.findEventById(eventId);
		// The stored argument must be an Integer or null; a value of any other type makes this
		// cast throw ClassCastException.
		final Integer snapshotCount = (Integer)event.getDecodedArguments().getArgumentValue(
				VolumeLacksLocalProtectionEventTypeController.PARAM_VOLUME_SNAPSHOT_COUNT);
		VolumeLacksLocalProtectionRecommendationDto dto = new VolumeLacksLocalProtectionRecommendationDto();
		dto.setSnapshotCount(snapshotCount);
		return dto;
	}


}
