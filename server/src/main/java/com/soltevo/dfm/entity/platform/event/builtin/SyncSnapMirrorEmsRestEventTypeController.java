/*
 * Turns EMS events about sync SnapMirror relationship status into saved events. handleEvents walks
 * the incoming list in one transaction and keeps only events whose source is a sync-type
 * SnapMirrorRelationship that is not a consistency-group member. For each kept event it picks an
 * impact area from the derived relationship type, saves the event through EventEntityManager, and
 * then obsoletes earlier in-sync events that the new event supersedes. Skipped events are logged
 * and never stop the loop. getHandledEventTypes and getParameters tell the event framework which
 * type this controller owns and which two arguments every saved event carries.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.ems.event.EmsEvent;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class SyncSnapMirrorEmsRestEventTypeController extends EventTypeController {

	private static final SystemLogger logger = SystemLogger.getLogger(SyncSnapMirrorEmsRestEventTypeController.class);
	@Inject
	private EventEntityManager eventEntityManager;
	@Inject
	private ConversionService conversionService;

	/**
	 * The only event type this controller reports as handled.
	 */
	private static final Set<String> HANDLED_EVENT_TYPES = Sets.newHashSet("sync.snapmirror.relationship.status");

	/**
	 * Event description string
	 */
	public static final EventParameter<String> EMS_EVENT_DESCRIPTION_PARAM = EventParameter.create("eventDescription",
			String.class);

	/**
	 * Second argument attached to every saved event, filled from the EMS event's corrective action
	 * through the conversion service.
	 */
	public static final EventParameter<String> EMS_EVENT_CORRECTIVE_ACTION_PARAM = EventParameter
			.create("correctiveAction", String.class);

	@Override
	public Set<String> getHandledEventTypes() {
		return HANDLED_EVENT_TYPES;
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.of(EMS_EVENT_DESCRIPTION_PARAM, EMS_EVENT_CORRECTIVE_ACTION_PARAM);
	}

	/**
	 * Runs in one transaction. A null source, a non-sync relationship type, a CG member
	 * relationship or a non-relationship source is only logged and the loop goes on.
	 */
	@Transactional
	public void handleEvents(List<EmsEvent> clientEvents) {
		// uppdate different snapmirror event
		for (EmsEvent emsEvent : clientEvents) {
			// Stays null unless the event passes every check; each path that reaches
			// createAndSaveEvent assigns it first.
			EventImpactArea impactArea = null;
			EventSource eventSource = emsEvent.getEventSource();
			if (eventSource == null) {
				logger.error(String.format("Event Source is null for event %s", emsEvent.getEventTypeValue()));
				continue;
			}
			// Any other source type falls to the final else, which logs and moves on to the next
			// event.
			if (eventSource instanceof SnapMirrorRelationship smr) {
				DerivedSnapMirrorRelationshipType syncSnapMirrorRelationShip = smr.getDerivedRelationshipTypeEnum();
				// A null derived type or a non-sync type goes to the else branch below and is
				// skipped.
				if (syncSnapMirrorRelationShip != null && syncSnapMirrorRelationShip.isSyncSnapMirrorRelationshipType()) {
					// This is to validate the EMS Event type against the derived snapmirror
					// relationship type. Invalid snapm mirror relationship type - CG Member event
					// should ignore this EMS event and not create an Event Manager Event
					if (smr.getProtectedBy().equals(ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue())
							&& smr.getIsConstituentProtectionRelationship()) {
						logger.error(String.format(
								"CG member relationship type with DerivedSnapMirrorRelationshipType %s is invalid for event %s",
								syncSnapMirrorRelationShip, emsEvent.getEventTypeValue()));
						continue;
					}
					// Strict sync mode is reported as an availability issue; every other sync type
					// counts as a protection issue.
					if (DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT == syncSnapMirrorRelationShip) {
						impactArea = EventImpactArea.AVAILABILITY;
					} else {
						impactArea = EventImpactArea.PROTECTION;
					}

					// The event type is looked up by the EMS event's unique name, and the
					// description and corrective action are converted into event arguments.
					Event newEvent = eventEntityManager.createAndSaveEvent(emsEvent.getEventSource(), impactArea,
							eventEntityManager.findEventTypeValueByUniqueName(emsEvent.getEventTypeValue().getUniqueName()),
							emsEvent.getEventTime(),
							EMS_EVENT_DESCRIPTION_PARAM.createArgument(conversionService, emsEvent.getEventDesc()),
							EMS_EVENT_CORRECTIVE_ACTION_PARAM.createArgument(conversionService, emsEvent.getCorrectiveAction()));

					// A null result means no event was saved, which the message ties to a
					// duplicate; the obsolete step is skipped for that event.
					if (newEvent == null) {
						logger.error("Unable to raise an %s event for: %s. Please check for duplicate events.",
								BrandApplicationConstants.getApplicationFullName(), emsEvent.getEventTypeValue());
						continue;
					}
					// Of the events the new one would make obsolete, only those of the in-sync
					// type are collected; null events or events without a type value are passed
					// over.
					List<Event> eventsToObsolete = eventEntityManager.findEventsToObsolete(newEvent);
					List<Event> inSyncEventsToObsolete = Lists.newArrayList();
					for (Event event : eventsToObsolete) {
						if (event != null && event.getValue() != null && "sync.snapmirror.relationship.in.sync".equals(event.getValue().getUniqueName())) {
							inSyncEventsToObsolete.add(event);
						}
					}
					// Obsoleting runs only when at least one in-sync event was found, so a status
					// event with no prior in-sync event leaves earlier events untouched.
					if (!inSyncEventsToObsolete.isEmpty()) {
						// in-sync events are obsoleted when the new event is raised
						eventEntityManager.obsoleteEvents(newEvent, inSyncEventsToObsolete);
						logger.debug("%d number of events obsoleted by %s", inSyncEventsToObsolete.size(), newEvent);
					}
				} else {
					logger.error(String.format("DerivedSnapMirrorRelationshipType %s is invalid for event %s",
							syncSnapMirrorRelationShip, emsEvent.getEventTypeValue()));
					continue;
				}
			} else {
				logger.error(String.format("EMS event source %s is not SnapMirrorRelationship for event %s",
						emsEvent.getEventSource().toString(), emsEvent.getEventTypeValue()));
			}
		}
	}

}
