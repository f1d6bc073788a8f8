/*
 * Loads remediation text for MCC events. load clears the three collections and asks the event
 * data-access service for the event's remediation details. It copies impacts into possible
 * effects, causes into DiagPossibleCause entries, and corrective actions into a single
 * EventSuggestedActions group. The getters return the stored collections themselves. Subclasses
 * call this load before adding their own hierarchy.
 */
package com.soltevo.ocum.event.details.service;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;
import com.soltevo.ocum.event.details.data.EventSuggestedActions.EventAction;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service("mccEventRelatedDetailsProducer")
public class MccEventRelatedDetailsProducer extends AbstractEventDetailsDiagnosisProducer {
	/**
	 * Separator between an action and its sub-actions in a corrective-action string.
	 */
	private static final String STRING_TAB = "\t";

	@Inject
	private EventDataAccessService eventDataAccessService;

	/**
	 * These three collections stay the same objects for the bean's life; load clears and refills
	 * them in place rather than replacing them.
	 */
	private List<DiagPossibleCause> possibleCauses = new ArrayList<DiagPossibleCause>();
	private List<String> possibleEffects = new ArrayList<String>();
	private Set<EventSuggestedActions> suggestedActions = new HashSet<EventSuggestedActions>();

	/*
	 * (non-Javadoc)
	 * @see
	 * com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer#load(com.soltevo.dfm.webui.shared.dto.event.EventDto)
	 */
	@Override
	public synchronized void load(EventDto eventDto) {
		// Local alias of the same list, so clearing and adding through it changes the field.
		final List<DiagPossibleCause> loopCausesList = possibleCauses;
		loopCausesList.clear();

		this.possibleEffects.clear();
		this.suggestedActions.clear();

		MCEventRelatedDetailsDto mcEventRelatedDetailsDto = eventDataAccessService.getEventRemediationDetails(eventDto);
		// Null details leave all three collections empty after the clears above.
		if (null != mcEventRelatedDetailsDto) {
			// Fills the list instead of replacing it, so it never becomes the service's own list or
			// null.
			List<String> impacts = mcEventRelatedDetailsDto.getImpacts();
			if (impacts != null) {
				this.possibleEffects.addAll(impacts);
			}
			List<String> causes = mcEventRelatedDetailsDto.getCauses();
			if (causes != null) {
				for (String cause : causes) {
					loopCausesList.add(new DiagPossibleCause(cause));
				}
			}

			List<String> correctiveActions = mcEventRelatedDetailsDto.getCorrectiveActions();
			// No group is added when the list is null or empty, so suggested actions stay empty
			// rather than holding a prologue with no actions.
			if (correctiveActions != null && !correctiveActions.isEmpty()) {

				List<EventAction> eventActions = new ArrayList<EventAction>();
				// The group has one prologue line, taken from the PROLOGUE_ONTAP_SUGGESTION
				// resource, and the eventActions list filled by the loop below.
				EventSuggestedActions mccActions = new EventSuggestedActions(Collections.singletonList(getResourceValue("PROLOGUE_ONTAP_SUGGESTION")), eventActions);
				List<String> correctiveActionSplitList = null;
				for (String correctiveAction : correctiveActions) {
					// first tab-separated part is the action, the rest are its sub-actions
					correctiveActionSplitList = Lists.newArrayList(Splitter.on(STRING_TAB).trimResults().omitEmptyStrings().split(correctiveAction));

					// For example, "Check links\tReseat cable\t\tReboot" splits into [Check links,
					// Reseat cable, Reboot], dropping the empty part; the first becomes the action
					// and the other two its sub-actions. A string made only of tabs or spaces
					// splits into an empty list, and get(0) then throws IndexOutOfBoundsException.
					EventAction eventAction = new EventAction(correctiveActionSplitList.get(0), null);
					List<EventAction> subActions = new ArrayList<EventAction>();
					if (correctiveActionSplitList.size() > 1) {
						for (int i = 1; i < correctiveActionSplitList.size(); i++) {
							subActions.add(new EventAction(correctiveActionSplitList.get(i), null));
						}
					}
					// setSubActions is called only when there is at least one sub-action, so a
					// single-part action is left without it.
					if (!subActions.isEmpty()) {
						eventAction.setSubActions(subActions);
					}
					eventActions.add(eventAction);
				}
				// At most one group is added per load, however many corrective actions there are.
				this.suggestedActions.add(mccActions);
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer#getPossibleCauses()
	 */
	@Override
	public List<DiagPossibleCause> getPossibleCauses() {
		// Returns the stored list itself; a later load clears and refills it under any caller
		// still holding it.
		return this.possibleCauses;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer#getPossibleEffects()
	 */
	@Override
	public List<String> getPossibleEffects() {
		return this.possibleEffects;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer#getSuggestedAction()
	 */
	@Override
	public Set<EventSuggestedActions> getSuggestedAction() {
		return this.suggestedActions;
	}
}
