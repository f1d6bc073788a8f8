/*
 * Builds the recommendation for the external capacity tier unavailable event. The source id is
 * resolved to an ObjectstoreConfig, the matching event on that source is located by its localized
 * pretty name, and the event's remedial-action EMS parameter is returned as the recommendation
 * text.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfig;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;
import com.soltevo.dfm.webui.shared.dto.event.ExternalCapacityTierUnavailableEventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Recommendation for external capacity tier is not available event.
 */

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.EXTERNAL_CAPACITY_TIER_UNAVAILABLE)
public class ExternalCapacityTierUnavailableEventRecommendation
        implements EventRecommendation<ExternalCapacityTierUnavailableEventRecommendationDto> {

    @Inject
    public EventUtils eventDetailsService;
    @Inject
    public DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Returns true for any id, so this recommendation is never filtered out by its source.
     */
    @Override
    public boolean isApplicable(final Long eventSourceId) {
        // If we have an event, then it is always applicable.
        return true;
    }

    @Override
    public ExternalCapacityTierUnavailableEventRecommendationDto getData(Long eventSourceId) {

        // The id must refer to an ObjectstoreConfig because the lookup requires the object. That
        // object serves as the event source for the following query.
        ObjectstoreConfig aggrObjStore = domainObjectEntityManager.findRequiredObjectById(ObjectstoreConfig.class, eventSourceId);

        // The remedial action is taken from the EMS parameter of the matching event.
        EventParameter<String> eventParam = EventParameter.create("ems-remidial-action", String.class);
        // The lookup goes by the localized unavailable pretty name. With no matching event,
        // EventUtils yields an empty string, so the DTO then holds empty text instead of null.
        String remedialAction = eventDetailsService.getParamValueForEvent(aggrObjStore, MsgKey.CLOUD_TIER_AVAILABILITY_UNAVAILABLE_PRETTY.localize(),
                eventParam);

        ExternalCapacityTierUnavailableEventRecommendationDto dto = new ExternalCapacityTierUnavailableEventRecommendationDto();
        // Only the recommendation text is set on the returned DTO.
        return dto.withRecommendationText(remedialAction);
    }

}
