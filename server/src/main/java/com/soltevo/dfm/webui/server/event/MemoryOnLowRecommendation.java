/*
 * Builds the memory-on-low recommendation by loading the event by id and reading its total memory
 * argument. The byte count is converted to gigabytes and stored on the DTO. isApplicable returns
 * true for every source id.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgumentContainer;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerMemoryEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.MemoryOnLowRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.narwhal.util.Unit;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Memory on low recommendation
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MEMORY_ON_LOW_RECOMMENDATIONS)
public class MemoryOnLowRecommendation implements EventRecommendation<MemoryOnLowRecommendationDto> {

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Always true, so no source restricts this recommendation.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        // No constraint to this event type
        return true;
    }

    @Override
    public MemoryOnLowRecommendationDto getData(Long eventId) {

        MemoryOnLowRecommendationDto dto = new MemoryOnLowRecommendationDto();

        // The lookup uses the event id that getData receives.
        Event event = eventEntityManager.findEventById(eventId);
        // When the event isn't found, the empty DTO goes back without a memory size.
        if (event == null) {
            return dto;
        }

        // Taking total physical memory value from event's argument value
        EventArgumentContainer args = event.getDecodedArguments();
        // The argument is read with the shared memory-event parameter key and cast to Double. It
        // is given in bytes.
        Double totalMemorySize = (Double)args.getArgumentValue(UnifiedManagerMemoryEventTypeController.PARAM_TOTAL_MEMORY_VALUE);

        // Converting this value from bytes to GB
        double totalMemoryInGB = Unit.convert(totalMemorySize, Unit.BYTE, Unit.GIGABYTE);
        // set total physical memory value in the DTO
        dto.setTotalPhysicalMemorySize(totalMemoryInGB);
        // The returned DTO holds the total physical memory converted to gigabytes.
        return dto;
    }
}
