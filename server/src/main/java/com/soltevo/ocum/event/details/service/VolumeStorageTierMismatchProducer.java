/*
 * Builds one suggested action for a volume storage tier mismatch event from three arguments stored
 * on the event entity: the aggregate name, the cloud tier name and the total cold data. load looks
 * the event up by the DTO's id, and getSuggestedAction returns the set that load has just rebuilt.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgumentContainer;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeStorageTierMismatchEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Produces information for Volume Storage Tier Mismatch events.
 */
@Service("volumeStorageTierMismatchProducer")
public class VolumeStorageTierMismatchProducer extends AbstractEventDetailsDiagnosisProducer {

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Holds at most one entry after a load; it is empty when no event is found for the id.
     */
    private Set<EventSuggestedActions> suggestedActions = new HashSet<EventSuggestedActions>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void load(EventDto eventDto) {
        // cleanup before loading
        suggestedActions.clear();
        // The action list is filled after it has been passed to the EventSuggestedActions
        // constructor, and the structure is added to the set only after its single action is in
        // place.
        List<EventSuggestedActions.EventAction> eventActions = new ArrayList<EventSuggestedActions.EventAction>();
        Event event = eventEntityManager.findEventById(eventDto.getId());
        if (event != null) {
            EventArgumentContainer args = event.getDecodedArguments();
            String aggregateName = args.getArgumentValue(VolumeStorageTierMismatchEventTypeController.PARAM_AGGREGATE_NAME);
            String cloudTierName = args.getArgumentValue(VolumeStorageTierMismatchEventTypeController.PARAM_CLOUD_TIER_NAME);
            long totalColdData = args.getArgumentValue(VolumeStorageTierMismatchEventTypeController.PARAM_TOTAL_COLD_DATA);
            EventSuggestedActions actions = new EventSuggestedActions(new ArrayList<String>(), eventActions);
            // The cold data total is boxed so that it can be passed along with the two names as
            // format arguments, in the order aggregate, cold data, cloud tier.
            eventActions.add(new EventSuggestedActions.EventAction(composeResourceValue("VOLUME_STORAGE_TIER_MISMATCH_SUGGESTED_ACTION", aggregateName, Long.valueOf(totalColdData), cloudTierName), ""));
            suggestedActions.add(actions);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<EventSuggestedActions> getSuggestedAction() {
        return suggestedActions;
    }
}
