/*
 * Shared base for the EMS recommendation beans. Each subclass is bound to one recommendation type
 * by its annotation and forwards getData to getDataByEvent. That method loads the event by id,
 * takes the EMS corrective-action argument from its decoded arguments and returns it as the DTO's
 * recommendation text.
 */
package com.soltevo.dfm.webui.server.event.ems;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EmsRestEventTypeController;
import com.soltevo.dfm.webui.server.event.EventRecommendation;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public abstract class AbstractEmsEventRecommendation implements EventRecommendation<EmsEventRecommentationDto>{
    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public boolean isApplicable(Long eventSourceId) {
        // No shown subclass overrides this, so every EMS bean accepts any event source.
        return true;
    }

    public EmsEventRecommentationDto getDataByEvent(Long eventId) {
        Event event = eventEntityManager.findEventById(eventId);
        final String remedialAction = (String)event.getDecodedArguments().getArgumentValue(EmsRestEventTypeController.EMS_EVENT_CORRECTIVE_ACTION_PARAM);
        return (new EmsEventRecommentationDto()).withRecommendationText(remedialAction);
    }

}
