/*
 * Builds the memory critically low recommendation by loading the event by id and reading its total
 * memory argument. The argument arrives in bytes and is converted to gigabytes with Unit.convert
 * before being stored on the DTO. isApplicable accepts every source id.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgumentContainer;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerMemoryEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.MemoryCriticallyLowRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.narwhal.util.Unit;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Memory critically low recommendation
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MEMORY_CRITICALLY_LOW_RECOMMENDATIONS)
public class MemoryCriticallyLowRecommendation implements EventRecommendation<MemoryCriticallyLowRecommendationDto> {

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Always true, so this recommendation is never excluded by its source.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        // No constraint to this event type
        return true;
    }

    @Override
    public MemoryCriticallyLowRecommendationDto getData(Long eventId) {

        MemoryCriticallyLowRecommendationDto dto = new MemoryCriticallyLowRecommendationDto();

        // The parameter is an event id, not a source id, and it is looked up directly.
        Event event = eventEntityManager.findEventById(eventId);
        // A missing event yields an empty DTO with no memory size set, not an exception.
        if (event == null) {
            return dto;
        }
        // Taking total physical memory value from event's argument value
        EventArgumentContainer args = event.getDecodedArguments();
        // The argument is read by the controller's total-memory key and cast to Double. It holds a
        // byte count.
        Double totalMemorySize = (Double)args.getArgumentValue(UnifiedManagerMemoryEventTypeController.PARAM_TOTAL_MEMORY_VALUE);

        // Converting this value from bytes to GB
        double totalMemoryInGB = Unit.convert(totalMemorySize, Unit.BYTE, Unit.GIGABYTE);
        // set total physical memory value in the DTO
        dto.setTotalPhysicalMemorySize(totalMemoryInGB);
        // The DTO holds the size in gigabytes, using the conversion factor defined by Unit.
        return dto;
    }
}
