/*
 * Declares the operations that turn events and event changes into localized summaries and text for
 * a given locale, and that tell whether an event gets a sparkline chart. SparklineChartData
 * bundles one statistic type with its sample series and a single marker sample, all fixed at
 * construction.
 */
package com.soltevo.ipc.services.event.service;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.narwhal.workload.Sample;

import java.util.List;
import java.util.Locale;

public interface IEventPresentationService {

	public EventSummary getEventSummary(Event event, Locale locale);
	public String         getStaticEventSummary(Event event,List<EventParticipant> participants,String source,Locale locale);

	public EventChangeSummary getEventChangeSummary(EventChange eventChange, String source, Locale locale);

	public String getEventSummaryText(Event event, Locale locale);

	public String getParticipantEventSummaryText(Event event, EventParticipant eventParticipant, Locale locale);
	
	public boolean hasSparklineChartDisplay(Event event);

	/**
	 * All fields are final and set only in the constructor, so a holder never changes which list
	 * or marker it refers to. The samples list is stored as passed in, so it is shared with the
	 * caller rather than copied.
	 */
	public static class SparklineChartData<E extends Enum<E>> {
		private final E statisticType;
		private final List<Sample<E>> samples;
		private final Sample<E> markerPoint;

		public SparklineChartData(E statisticType, List<Sample<E>> samples, Sample<E> markerPoint) {
			this.statisticType = statisticType;
			this.samples = samples;
			this.markerPoint = markerPoint;
		}

		public E getStatisticType() {
			return statisticType;
		}

		public List<Sample<E>> getSamples() {
			return samples;
		}

		public Sample<E> getMarkerPoint() {
			return markerPoint;
		}
	}
	
	Long getAggregateIdForAggregateDelayCenterTarget(Event se);
	String getAggregateNameForAggregateDelayCenterTarget(Event event);

}
