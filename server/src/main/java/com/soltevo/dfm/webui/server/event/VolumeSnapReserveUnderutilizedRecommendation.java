/*
 * Builds the data for the snapshot-reserve-underutilized recommendation purely from arguments
 * recorded on the event: getData loads the event by id and copies the current reserve percent, an
 * example reserve percent and the capacity gained in that example into a DTO, while isApplicable
 * accepts every id.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeSnapReserveUnderutilizationEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.VolumeSnapReserveUnderutilizedRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_SNAP_RESERVE_UNDERUTILIZED_RECOMMENDATION)
public class VolumeSnapReserveUnderutilizedRecommendation implements EventRecommendation<VolumeSnapReserveUnderutilizedRecommendationDto> {

	@Inject
	private EventEntityManager eventEntityManager;

	@Override
	public boolean isApplicable(Long eventSourceId) {
		return true;
	}

	@Override
	public VolumeSnapReserveUnderutilizedRecommendationDto getData(Long eventId) {
		Event event = eventEntityManager.findEventById(eventId);
		// Each argument is cast to its boxed type and then unboxed into a primitive, so the event
		// must carry all three values: a null value throws NullPointerException and a value of
		// another type throws ClassCastException.
		final int reservePct =
	    		(Integer)event.getDecodedArguments().getArgumentValue(
	    				VolumeSnapReserveUnderutilizationEventTypeController.PARAM_TOTAL_RESERVE_CAPACITY_PERCENT);
	    final int exampleReservePct =
	    		(Integer)event.getDecodedArguments().getArgumentValue(
	    				VolumeSnapReserveUnderutilizationEventTypeController.PARAM_EXAMPLE_TOTAL_RESERVE_CAPACITY_PERCENT);
	    // The gained capacity is stored as a Long, unlike the two Integer percentages.
	    final long exampleGainSizeGB =
	    		(Long)event.getDecodedArguments().getArgumentValue(
	    				VolumeSnapReserveUnderutilizationEventTypeController.PARAM_EXAMPLE_GAINED_CAPACITY_GB);
	    VolumeSnapReserveUnderutilizedRecommendationDto dto =  new VolumeSnapReserveUnderutilizedRecommendationDto();
	    dto.setReservePct(reservePct);
	    dto.setExampleReservePct(exampleReservePct);
	    dto.setExampleGainSizeGB(exampleGainSizeGB);
	    return dto;
	}

}
