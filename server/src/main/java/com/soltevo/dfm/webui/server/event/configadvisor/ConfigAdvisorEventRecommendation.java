/*
 * Supplies recommendation text for events of the CONFIGADVISOR_RISK recommendation type as a
 * request-scoped named bean. getData looks up the event by id, reads the Config Advisor
 * corrective-action argument from the event's decoded arguments and wraps that string in a DTO.
 * isApplicable accepts every event source.
 */
package com.soltevo.dfm.webui.server.event.configadvisor;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.configadvisor.ConfigAdvisorRiskEventTypeController;
import com.soltevo.dfm.webui.server.event.EventRecommendation;
import com.soltevo.dfm.webui.server.event.EventRecommendationType;
import com.soltevo.dfm.webui.shared.dto.event.ConfigAdvisorEventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CONFIGADVISOR_RISK)
public class ConfigAdvisorEventRecommendation implements EventRecommendation<ConfigAdvisorEventRecommendationDto> {
    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public boolean isApplicable(Long eventSourceId) {
        // Returns true for any source id, including null, because the argument is never read.
        return true;
    }

    @Override
    public ConfigAdvisorEventRecommendationDto getData(Long eventId) {
        Event event = eventEntityManager.findEventById(eventId);
        // The argument value is cast to String, so the stored corrective action goes into the DTO
        // without being reformatted or looked up elsewhere.
        String remedialAction = (String) event.getDecodedArguments().getArgumentValue(ConfigAdvisorRiskEventTypeController.CA_EVENT_CORRECTIVE_ACTION_PARAM);
        return (new ConfigAdvisorEventRecommendationDto()).withRecommendationText(remedialAction);
    }
}
