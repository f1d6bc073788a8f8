/*
 * Turns the remediation details that the event data service returns for an event into possible
 * causes, possible effects and a single set of suggested actions, all held in instance fields.
 * load clears and rebuilds all three collections under the object's lock, and the getters hand
 * back those same collections, so their content reflects the most recent load. When the service
 * returns null, all three stay empty.
 */
package com.soltevo.ocum.event.details.service;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Produces information for metrocluster ip events
 */
@Service("mccIpEventRelatedDetailsProducer")
public class MccIpEventRelatedDetailsProducer extends AbstractEventDetailsDiagnosisProducer {

    /**
     * Separator inside one corrective action string: the first tab-separated piece becomes the
     * main step and each later piece becomes one of its sub-steps.
     */
    private static final String STRING_TAB = "\t";

    @Inject
    private EventDataAccessService eventDataAccessService;

    /**
     * These three collections are created once and are only cleared and refilled, so a caller
     * holding a getter result sees the contents of the next load.
     */
    private List<DiagPossibleCause> possibleCauses = new ArrayList<DiagPossibleCause>();
    private List<String> possibleEffects = new ArrayList<String>();
    private Set<EventSuggestedActions> suggestedActions = new HashSet<EventSuggestedActions>();

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void load(EventDto eventDto) {
        // cleanup before loading
        possibleCauses.clear();
        possibleEffects.clear();
        suggestedActions.clear();
        MCEventRelatedDetailsDto mcEventRelatedDetailsDto =  eventDataAccessService.getEventRemediationDetails(eventDto);
        if(mcEventRelatedDetailsDto != null) {
            // The impacts are copied into the owned list, so possibleEffects is never null or
            // the data service's list after a load.
            List<String> impacts = mcEventRelatedDetailsDto.getImpacts();
            if(impacts != null) {
                possibleEffects.addAll(impacts);
            }
            List<String> causes = mcEventRelatedDetailsDto.getCauses();
            if(causes != null) {
               // Each cause string is wrapped one-to-one, so duplicates and the order given by the
               // service are kept.
               for(String cause : causes) {
                   possibleCauses.add(new DiagPossibleCause(cause));
               }
            }
            List<String> correctiveActions = mcEventRelatedDetailsDto.getCorrectiveActions();
            // A null or empty list adds nothing, so the set stays empty instead of holding a
            // prologue with no steps.
            if(correctiveActions != null && !correctiveActions.isEmpty()){
                List<EventSuggestedActions.EventAction> eventActions = new ArrayList<EventSuggestedActions.EventAction>();
                // All corrective actions share this one suggestion entry, which is introduced by
                // the localized PROLOGUE_ONTAP_SUGGESTION text.
                EventSuggestedActions mccActions =  new EventSuggestedActions(Collections.singletonList(getResourceValue("PROLOGUE_ONTAP_SUGGESTION")), eventActions);
                for(String correctiveAction: correctiveActions) {
                    // Example: "Restart link\t  check cable \t\tcheck port" splits into "Restart
                    // link", "check cable" and "check port"; trimming removes the blanks, and
                    // omitEmptyStrings drops the empty piece between the two tabs.
                    List<String> correctiveActionSplitList = Lists.newArrayList(Splitter.on(STRING_TAB).trimResults().omitEmptyStrings().split(correctiveAction));
                    EventSuggestedActions.EventAction eventAction =  new EventSuggestedActions.EventAction(correctiveActionSplitList.get(0),null);
                    List<EventSuggestedActions.EventAction> subActions = new ArrayList<EventSuggestedActions.EventAction>();
                    if(correctiveActionSplitList.size() > 1) {
                        for(int i = 1;i<correctiveActionSplitList.size();i++){
                            subActions.add(new EventSuggestedActions.EventAction(correctiveActionSplitList.get(i),null));
                        }
                    }
                    // An action made of a single piece gets no setSubActions call.
                    if(!subActions.isEmpty()){
                        eventAction.setSubActions(subActions);
                    }
                    eventActions.add(eventAction);
                }
                // This is added once, after the loop, so the set holds exactly one entry.
                suggestedActions.add(mccActions);

            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DiagPossibleCause> getPossibleCauses() {
        return possibleCauses;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getPossibleEffects() {
        return possibleEffects;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<EventSuggestedActions> getSuggestedAction() {
        return suggestedActions;
    }
}
