/*
 * Builds the recommendation for the external capacity tier partially-available event. The source
 * id is resolved to an ObjectstoreConfig, the event on that source is found by its localized
 * pretty name, and its remedial-action EMS parameter becomes the recommendation text.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfig;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;
import com.soltevo.dfm.webui.shared.dto.event.ExternalCapacityTierPartiallyAvailableEventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Recommendation for external capacity tier is partially available event.
 */

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE)
public class ExternalCapacityTierPartiallyAvailableEventRecommendation
        implements EventRecommendation<ExternalCapacityTierPartiallyAvailableEventRecommendationDto> {

    @Inject
    public EventUtils eventDetailsService;
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Always true, so this recommendation is offered for every source id, even one with no
     * matching event.
     */
    @Override
    public boolean isApplicable(final Long eventSourceId) {
        // If we have an event, then it is always applicable.
        return true;
    }

    @Override
    public ExternalCapacityTierPartiallyAvailableEventRecommendationDto getData(Long eventSourceId) {

        // findRequiredObjectById is used, so the id must identify an ObjectstoreConfig. That
        // object is then passed as the EventSource in the event lookup.
        ObjectstoreConfig aggrObjStore = domainObjectEntityManager.findRequiredObjectById(ObjectstoreConfig.class, eventSourceId);

        // The remedial action is taken from the EMS parameter of the matching event.
        EventParameter<String> eventParam = EventParameter.create("ems-remidial-action", String.class);
        // The event is matched by localized pretty name, so the localized key must equal the
        // stored event's pretty name. When no event matches, EventUtils returns an empty string,
        // and that becomes the recommendation text.
        String remedialAction = eventDetailsService.getParamValueForEvent(aggrObjStore, MsgKey.CLOUD_TIER_AVAILABILITY_PARTIALLY_AVAILABLE_PRETTY.localize(),
                eventParam);

        ExternalCapacityTierPartiallyAvailableEventRecommendationDto dto = new ExternalCapacityTierPartiallyAvailableEventRecommendationDto();
        // The DTO carries only the recommendation text, even when that text is empty.
        return dto.withRecommendationText(remedialAction);
    }

}
