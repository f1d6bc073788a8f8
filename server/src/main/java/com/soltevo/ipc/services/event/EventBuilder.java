/*
 * Collects the parts of one event through chained setters and turns them into an Event that holds
 * an EventOccurrence and a map from each EventParticipant to its element. Callers start with
 * ofNewEvent and must set a target, either a real element or the unknown sentinel, plus an
 * occurrence start time. They may then add participants and call build. Setting a real target adds
 * a TARGET participant for it, and build requires exactly one TARGET participant for a known
 * target and none for an unknown one. The target and start time setters refuse a second call, so
 * one builder describes a single event.
 */
package com.soltevo.ipc.services.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EventBuilder
{
	/**
	 * Sentinel for an event with no known target, compared by reference. It is never added as a
	 * participant, and build turns it into a null target, an UNKNOWN target type and a target id
	 * of -1.
	 */
	private static final IElement UNKNOWN_TARGET;

	static
	{
		UNKNOWN_TARGET = new IElement()
		{
			private static final long serialVersionUID = 1L;

			@Override
			public long getObjId()
			{
				return 0;
			}

			@Override
			public String getName()
			{
				return "UNKNOWN";
			}

			@Override
			public ElementType getElementType()
			{
				return null;
			}

			@Override
			public String getResourceKey()
			{
				return null;
			}

			@Override
			public long getCreatetime()
			{
				return 0;
			}

			@Override
			public long getUpdateTime()
			{
				return 0;
			}

			@Override
			public long getClusterId()
			{
				return 0;
			}

			@Override
			public Element.ObjState getObjState()
			{
				return Element.ObjState.UNKNOWN;
			}
		};
	}

	/**
	 * Id given to the new occurrence and to every participant, and also used as the target id when
	 * the target is unknown.
	 */
	private static final long UNINITIALIZED_ID = -1L;

	private final EventType eventType;

	private IElement eventTarget;
	private Long startTime;
	/**
	 * Defaults used when the setters are never called: notification level NONE and threshold
	 * policy 0.
	 */
	private Notification.Level notificationLevel = Notification.Level.NONE;
	private Long thresholdPolicyId = 0L;
	private Long lastObservedTime;

	/**
	 * Kept in insertion order, including the TARGET participant added by setEventTarget; they are
	 * only checked and converted when build runs.
	 */
	private List<EventParticipantBuilder> participantBuilders;
	private boolean isB2BCP;

	/**
	 * Holds one participant's element and roles plus optional times, ids and stats. The element
	 * and contention role must be non-null, while the threshold role may be null. Fields left null
	 * are filled in by buildParticipants: times come from the occurrence and isPrimary becomes
	 * false.
	 */
	public static class EventParticipantBuilder
	{
		private final IElement participantElement;
		private final EventParticipant.ContentionAnalysisRole contentionAnalysisRole;
		private final EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole;
		private Long startTime;
		private Long lastObservedTime;
		private Long analysisId;
		private Long actualTargetId;
		private List<EventParticipantStats> eventParticipantStats;
		private Boolean isPrimary;

		private EventParticipantBuilder(IElement participantElement, EventParticipant.ContentionAnalysisRole contentionAnalysisRole,
				EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole)
		{
			Preconditions.checkArgument(participantElement != null);
			Preconditions.checkArgument(contentionAnalysisRole != null);
			this.participantElement = participantElement;
			this.contentionAnalysisRole = contentionAnalysisRole;
			this.thresholdAnalysisRole = thresholdAnalysisRole;
		}

		public List<EventParticipantStats> getEventParticipantStats()
		{
			return eventParticipantStats;
		}

		public void setEventParticipantStats(List<EventParticipantStats> eventParticipantStats)
		{
			this.eventParticipantStats = eventParticipantStats;
		}

		public EventParticipantBuilder setStartTime(long startTime)
		{
			Preconditions.checkArgument(startTime >= 0);
			Preconditions.checkState(this.startTime == null, "Participant start time already set in builder");
			this.startTime = startTime;
			// Seeding the last-observed time from the start time means one call covers both
			// values.
			if (lastObservedTime == null)
				lastObservedTime = this.startTime;
			return this;
		}

		public EventParticipantBuilder setIsPrimary(boolean primary)
		{
			Preconditions.checkState(this.isPrimary == null, "Participant Primary state already set in builder");
			this.isPrimary = primary;
			return this;
		}

		public EventParticipantBuilder setLastObservedTime(long lastObservedTime)
		{

			Preconditions.checkArgument(lastObservedTime >= 0L, "Last observed time needs to be set");
			// A new value is accepted only while the stored one is unset or still equals the start
			// time, that is, the seeded default. For example, start 100 and then last-observed 150
			// succeeds, but a second call with 200 fails because 150 differs from 100.
			Preconditions.checkState(this.lastObservedTime == null || this.lastObservedTime.longValue() == startTime.longValue(),
					"Participant last observed start time already set in builder");

			this.lastObservedTime = lastObservedTime;

			return this;
		}

		public EventParticipantBuilder setAnalysisId(Long analysisId)
		{
			Preconditions.checkState(this.analysisId == null, "Participant analysisId already set in builder");
			this.analysisId = analysisId;
			return this;
		}

		public EventParticipantBuilder setActualTargetId(Long actualTargetId)
		{
			this.actualTargetId = actualTargetId;
			return this;
		}

	}

	private EventBuilder(EventType eventType)
	{
		Preconditions.checkArgument(eventType != null);
		this.eventType = eventType;

		participantBuilders = Lists.newArrayList();
	}

	public static EventBuilder ofNewEvent(EventType eventType)
	{
		return new EventBuilder(eventType);
	}

	/**
	 * With this target no TARGET participant is added. Adding one by hand makes build fail.
	 */
	public EventBuilder setUnknownEventTarget()
	{
		return setEventTarget(UNKNOWN_TARGET);
	}

	public EventBuilder setB2BCP(boolean isB2BCP)
	{
		this.isB2BCP = isB2BCP;
		return this;
	}

	public EventBuilder setEventTarget(IElement eventTarget)
	{
		List<EventParticipantStats> emptyList = Collections.emptyList();
		return setEventTarget(eventTarget, emptyList);
	}

	/**
	 * The stats are attached to the automatic TARGET participant; the one-argument overload passes
	 * an empty list.
	 */
	public EventBuilder setEventTarget(IElement eventTarget, List<EventParticipantStats> stats)
	{
		Preconditions.checkArgument(eventTarget != null);
		Preconditions.checkState(this.eventTarget == null, "Event target already set in builder");
		this.eventTarget = eventTarget;
		if (eventTarget != UNKNOWN_TARGET)
			addParticipant(createParticipant(eventTarget, EventParticipant.ContentionAnalysisRole.TARGET, null), stats);
		return this;
	}

	public EventBuilder setOccurrenceStartTime(long startTime)
	{
		Preconditions.checkArgument(startTime >= 0);
		Preconditions.checkState(this.startTime == null, "Event occurrence start time already set in builder");
		this.startTime = startTime;
		// Same seeding as the participant builder: checkBuilderReady only tests the start time
		// because setting it guarantees a last-observed time.
		if (lastObservedTime == null)
			lastObservedTime = this.startTime;

		return this;
	}

	public EventBuilder setOccurrenceLastObservedTime(long lastObservedTime)
	{
		Preconditions.checkArgument(lastObservedTime >= 0L, "Last Observed Time for Participant needs to be set");
		// Same rule as the participant version: the value can be replaced only while it is unset
		// or still equal to the start time.
		Preconditions.checkState(this.lastObservedTime == null || this.lastObservedTime.longValue() == startTime.longValue(),
				"Event last observed start time already set in builder");
		this.lastObservedTime = lastObservedTime;
		return this;
	}

	public EventBuilder setOccurrenceNotificationLevel(Notification.Level nLevel)
	{
		notificationLevel = nLevel;
		return this;
	}

	public EventBuilder setOccurrenceThresholdPolicyId(long tpId)
	{
		Preconditions.checkArgument(tpId >= 0);
		thresholdPolicyId = tpId;
		return this;
	}

	/**
	 * Returns a builder not yet tied to any event, so callers can set its times, ids or primary
	 * flag before handing it to addParticipant.
	 */
	public static EventParticipantBuilder createParticipant(IElement participant, EventParticipant.ContentionAnalysisRole contentionAnalysisRole,
			EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole)
	{

		return new EventParticipantBuilder(participant, contentionAnalysisRole, thresholdAnalysisRole);
	}

	public EventBuilder addParticipant(IElement participantElement, EventParticipant.ContentionAnalysisRole contentionAnalysisRole,
			EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole)
	{
		return addParticipant(createParticipant(participantElement, contentionAnalysisRole, thresholdAnalysisRole));
	}

	public EventBuilder addParticipant(IElement participantElement, EventParticipant.ContentionAnalysisRole contentionAnalysisRole,
			EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole, List<EventParticipantStats> stats)
	{
		return addParticipant(createParticipant(participantElement, contentionAnalysisRole, thresholdAnalysisRole), stats);
	}

	public EventBuilder addParticipant(EventParticipantBuilder participantBuilder)
	{
		List<EventParticipantStats> emptyList = Collections.emptyList();
		return addParticipant(participantBuilder, emptyList);
	}

	/**
	 * A null stats list keeps whatever stats the participant builder already holds, while a
	 * non-null list replaces them. There is no duplicate check, so adding the same builder twice
	 * puts it in the list twice.
	 */
	public EventBuilder addParticipant(EventParticipantBuilder participantBuilder, List<EventParticipantStats> stats)
	{
		Preconditions.checkArgument(participantBuilder != null, "NULL");
		if (stats != null)
			participantBuilder.setEventParticipantStats(stats);

		participantBuilders.add(participantBuilder);
		return this;
	}

	/**
	 * More than one TARGET participant always fails. Exactly one requires a known target, and none
	 * requires the unknown target. For example, a known target plus a separately added TARGET
	 * participant fails with the multiple-participants error.
	 */
	private void checkTargetParticipantAgainstUnknownTarget() throws IllegalStateException
	{
		boolean foundTargetParticipant = false;

		for (EventParticipantBuilder participantBuilder : participantBuilders)
		{
			if (participantBuilder.contentionAnalysisRole == EventParticipant.ContentionAnalysisRole.TARGET)
			{
				if (foundTargetParticipant)
					throw new IllegalStateException("Multiple participants added with role 'TARGET'");
				foundTargetParticipant = true;
			}
		}

		if (foundTargetParticipant)
		{
			if (this.eventTarget == UNKNOWN_TARGET)
				throw new IllegalStateException("Participant with role 'TARGET' found," + " but event target is set to Unknown");
		}
		else
		{
			if (this.eventTarget != UNKNOWN_TARGET)
				throw new IllegalStateException("Event target is set, but no participant set with role 'TARGET'");
		}
	}

	/**
	 * All checks run before anything is built, so a failed check leaves no partial Event.
	 */
	private void checkBuilderReady() throws IllegalStateException
	{
		if (eventTarget == null)
			throw new IllegalStateException("Event target has not been set");
		if (startTime == null)
			throw new IllegalStateException("Occurrence start time has not been set");
		this.checkTargetParticipantAgainstUnknownTarget();
	}

	public Event build() throws IllegalStateException
	{
		this.checkBuilderReady();

		EventOccurrence occurrence = this.buildOccurrence();
		Map<EventParticipant, IElement> participants = this.buildParticipants(occurrence);

		// The sentinel never leaves the builder: an unknown target is passed on as null.
		IElement target = (eventTarget == UNKNOWN_TARGET ? null : eventTarget);
		return new Event(occurrence, EventUtils.getTargetElement(target), participants);
	}

	private EventOccurrence buildOccurrence()
	{
		final EventTargetType targetType;
		// The B2BCP flag overrides the type derived from the target, even when the target is
		// unknown.
		if (isB2BCP)
		{
			targetType = EventTargetType.CP_COMPLETION;
		}
		else
		{
			targetType = (eventTarget == UNKNOWN_TARGET ? EventTargetType.UNKNOWN : EventUtils.getEventTargetTypeFromElement(
					eventTarget.getName(), eventTarget.getElementType()));
		}

		Long targetId = UNINITIALIZED_ID;
		Long clusterId = 0L;

		// Only these three element types supply a cluster id. Any other known target keeps cluster
		// id 0, and an unknown target keeps both cluster id 0 and target id -1.
		if (!eventTarget.equals(UNKNOWN_TARGET))
		{
			targetId = eventTarget.getObjId();
			if (eventTarget instanceof QosServiceCenter)
			{
				QosServiceCenter qsc = ((QosServiceCenter) eventTarget);
				clusterId = qsc.getClusterId();
			}
			else if (eventTarget instanceof QosPolicyGroup)
			{
				QosPolicyGroup pg = ((QosPolicyGroup) eventTarget);
				clusterId = pg.getClusterId();
			}
			else if (eventTarget instanceof Aggregate)
			{
				Aggregate aggr = ((Aggregate) eventTarget);
				clusterId = aggr.getClusterId();
			}
		}

		// The occurrence starts with id -1, and the event type is stored by its database id.
		return new EventOccurrence(UNINITIALIZED_ID, eventType.getDatabaseId(), targetType, targetId, clusterId,
				startTime, lastObservedTime, notificationLevel, thresholdPolicyId, false);
	}

	private Map<EventParticipant, IElement> buildParticipants(EventOccurrence occurrence)
	{
		final Map<EventParticipant, IElement> results = Maps.newHashMapWithExpectedSize(participantBuilders.size());

		final long occurrenceId = occurrence.getId();

		// Participants added via the setEventTarget method need to have start time
		// and lastObservedTime set to the start and lastObservedTime of the occurrence overall.
		// This does not reflect in incremental participant builders.
		final long defaultParticipantStartTime = startTime;
		final long defaultParticipantLastObservedTime = lastObservedTime;
		for (EventParticipantBuilder participantBuilder : participantBuilders)
		{
			final long id = UNINITIALIZED_ID;
			final IElement participantElement = participantBuilder.participantElement;
			// Each field falls back on its own: a builder value wins when set, otherwise the
			// occurrence value is used. A participant started at 120 inside an occurrence starting
			// at 100 keeps 120, while one with no times gets 100 and the occurrence's
			// last-observed time.
			final EventParticipant participant = new EventParticipant(id, occurrenceId,
					participantElement.getElementType(), participantElement.getObjId(),
					participantBuilder.contentionAnalysisRole, participantBuilder.thresholdAnalysisRole,
					(participantBuilder.startTime == null ? defaultParticipantStartTime : participantBuilder.startTime),
					(participantBuilder.lastObservedTime == null ? defaultParticipantLastObservedTime : participantBuilder.lastObservedTime),
					(participantBuilder.isPrimary == null ? false : participantBuilder.isPrimary),
					participantBuilder.analysisId, participantBuilder.actualTargetId);

			// Stats are the list given when the participant was added; they are null only if null
			// was passed and setEventParticipantStats was never called.
			participant.setStats(participantBuilder.getEventParticipantStats());
			results.put(participant, participantElement);
		}

		return results;
	}
}
