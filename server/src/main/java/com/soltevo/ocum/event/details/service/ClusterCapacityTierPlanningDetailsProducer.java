/*
 * Gives cluster capacity tier planning events a fixed diagnosis, all from the bundle and
 * independent of the event passed in: one text cause and one suggested-action block with two
 * actions. load clears and refills the same list and set, so references returned earlier show the
 * new content. load is not synchronized.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;
import com.soltevo.ocum.event.details.data.EventSuggestedActions.EventAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * This producer provides details specific to cluster capacity tier planning related events.
 *
 */
@Service("clusterCapacityTierPlannningProducer")
public class ClusterCapacityTierPlanningDetailsProducer extends AbstractEventDetailsDiagnosisProducer {

    private List<DiagPossibleCause> possibleCauses = new ArrayList<>();
    private Set<EventSuggestedActions> suggestedActions = new HashSet<>();

    @Override
    public void load(EventDto eventDto) {
        possibleCauses.clear();
        suggestedActions.clear();

        String cause = getResourceValue(KEY_CLUSTER_CAPACITY_TIER_PLANNING);
        possibleCauses.add(new DiagPossibleCause(cause));

        // The action list is filled after it is handed to the block, which works because the block
        // keeps the reference. The block enters the HashSet only after both actions are added,
        // because its hash depends on them.
        List<EventAction> eventActions = new ArrayList<EventAction>();
        EventSuggestedActions actions = new EventSuggestedActions(new ArrayList<String>(), eventActions);
        eventActions.add(new EventAction(getResourceValue(KEY_SA1_CLUSTER_CAPACITY_TIER_PLANNING), ""));
        eventActions.add(new EventAction(getResourceValue(KEY_SA2_CLUSTER_CAPACITY_TIER_PLANNING), ""));
        suggestedActions.add(actions);
    }

    @Override
    public List<DiagPossibleCause> getPossibleCauses() {
        return possibleCauses;
    }

    @Override
    public Set<EventSuggestedActions> getSuggestedAction() {
        return suggestedActions;
    }
}
