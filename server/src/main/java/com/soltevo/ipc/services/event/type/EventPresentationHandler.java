package com.soltevo.ipc.services.event.type;

import com.google.common.collect.SetMultimap;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.util.List;
import java.util.Locale;

/**
 * Base class for presentation logic of one event type; subclasses supply the summaries, and this
 * class supplies type matching and sparkline helpers.
 */
public abstract class EventPresentationHandler {
	private static final long ONE_DAY_OFFSET = Unit.convert(1L, Unit.DAY, Unit.MILLISECOND);
	private static final long TWO_DAY_OFFSET = Unit.convert(2L, Unit.DAY, Unit.MILLISECOND);
	private static final long FOUR_HOUR_OFFSET = Unit.convert(4L, Unit.HOUR, Unit.MILLISECOND);
	
	public abstract EventType getHandledEventType();

	public abstract EventSummary getEventSummary(Event event, Locale locale);
	
	public abstract String         getStaticEventSummary(Event event,List<EventParticipant> eventParticipants,
			                                             String source,Locale locale);

	public abstract EventChangeSummary getEventChangeSummary(EventChange eventChange, String source, Locale locale);

	public abstract String getEventSummaryText(Event event, Locale locale);

	public abstract String getParticipantEventSummaryText(Event event, EventParticipant eventParticipant, Locale locale);
	
	public abstract boolean hasSparklineDisplay();
	
	public boolean canHandleEvent(Event e){
		// Matches on the occurrence type, so the event must carry an occurrence.
		return getHandledEventType().equals(e.getOccurrence().getType());
	}

	public boolean canHandleEvent(EventChange e){
		return getHandledEventType().equals(e.getType());
	}

	public static class TimeSpan {
		private final long startTime;
		private final long endTime;

		public TimeSpan(long startTime, long endTime) {
			this.startTime = startTime;
			this.endTime = endTime;
		}

		public long getStartTime() {
			return startTime;
		}

		public long getEndTime() {
			return endTime;
		}
	}

	/**
	 * Zero when the role has no entries.
	 */
	public static <E> int countParticipantsByRole(EventParticipant.UIRole role, SetMultimap<EventParticipant.UIRole, E> participantsByRole) {
		if (!participantsByRole.containsKey(role)) {
			return 0;
		}

		return participantsByRole.get(role).size();
	}

	/**
	 * Determine the time window for the sparkline window. For long-running
	 * events, show 2 days before start and 2 days after last observation up
	 * to now. For short events, show 4 hr before start and 4 hr after last
	 * observation up to now.
	 *
	 * @param event       Event for participant
	 * @param participant Sparkline participant
	 * @return Time span to use to get sparkline data for a participant
	 */
	protected EventPresentationHandler.TimeSpan calculateSparklineDataWindow(Event event,
	                                                                                EventParticipant participant)
	{
		final long eventStartTime = participant.getStartTime();
		final long lastObservedTime = participant.getLastObservedTime();
		final long currentTime = System.currentTimeMillis();

		long startTime;
		long endTime;

		//Getting participant's life time duration (millis)
		if (lastObservedTime - eventStartTime > ONE_DAY_OFFSET) {
			startTime = eventStartTime - TWO_DAY_OFFSET;
			// The end never passes the current time, so the window never reaches the future.
			endTime = Math.min(currentTime, lastObservedTime + TWO_DAY_OFFSET);
		} else {
			startTime = eventStartTime - FOUR_HOUR_OFFSET;
			endTime = Math.min(currentTime, lastObservedTime + FOUR_HOUR_OFFSET);
		}

		return new EventPresentationHandler.TimeSpan(startTime, endTime);
	}

	/**
	 * Given a list of sorted samples, find the sample having the statistic
	 * that is closest to targetTime
	 *
	 * @param targetTime
	 * @param samples
	 * @return closest sample, or null if none has the statistic
	 */
	public static <T extends Enum<T>> Sample<T> findClosestSampleToTime(long targetTime, List<Sample<T>> samples, T statisticType) {
		// Long.MAX_VALUE makes the first sample that has the statistic always win.
		long timeDiff = Long.MAX_VALUE;
		Sample<T> lastSample = null;
		long sampleDiff;
		for (Sample<T> sample : samples) {
			// Samples without the statistic are skipped and never stop the search.
			if(sample.getStatistic(statisticType) == null) continue;
			sampleDiff = Math.abs(sample.getTime() - targetTime);
			// Ties keep the earlier sample. The samples must be sorted by time, or the early break
			// can miss the closest one.
			if (sampleDiff < timeDiff) {
				timeDiff = sampleDiff;
				lastSample = sample;
			} else {
				//Since values are sorted increasing diff implies further away.
				//Exit as required value is found.
				break;
			}
		}
		return lastSample;
	}
}
