/*
 * Holds one timestamped sample of a statistic for an event participant, alongside further nullable
 * Float measures, two thresholds and a threshold state, and renders such samples as text. toString
 * prints a single sample field by field. The static toTable gathers every sample of every
 * participant of a set of events, orders them by participant and then by id, and prints them as a
 * fixed-width bordered grid followed by an entry count.
 */
package com.soltevo.ipc.domain.event;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stores participant's changing statistics related to an event 
 * 
 */
public class EventParticipantStats {
	
	/**
	 * -1 marks a sample with no assigned id; in toTable such a sample sorts ahead of any
	 * non-negative id of the same participant.
	 */
	private long id = -1;
	private long eventParticipantId;
	/**
	 * Epoch milliseconds; both toString and toTable wrap it in a Date to print it.
	 */
	private long time;
	private StatType statType;
	/**
	 * The Float measures from here down are boxed so they can be null; toString prints a null one
	 * as the word null, and toTable passes them to %s, which prints null the same way.
	 */
	private Float currentStatisticValue;		//the actual collected statistic value (from the device)
	private Float avgStatisticValue;			//your typical average value of this statistic
	private Float forecastStatisticValue;		//if the current trend continues, this is the statistic value we should expect
	private Float dynamicRangeChange;
	private Float absChangeStatisticValue;
	/**
	 * Printed by its enum name in toString and through %s in toTable, with null shown as the word
	 * null in both.
	 */
	private ContentionAnalysisThresholdState dynState;
	private Float upperThreshold;
	private Float lowerThreshold;
	private Float linearTrend;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}

	public long getEventParticipantId() {
		return eventParticipantId;
	}

	public void setEventParticipantId(long eventParticipantId) {
		this.eventParticipantId = eventParticipantId;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
	
	public StatType getStatType() {
		return statType;
	}

	public void setStatType(StatType statType) {
		this.statType = statType;
	}

	public Float getCurrentStatisticValue() {
		return currentStatisticValue;
	}

	public void setCurrentStatisticValue(Float currentStatisticValue) {
		this.currentStatisticValue = currentStatisticValue;
	}
	
	public Float getAvgStatisticValue() {
		return avgStatisticValue;
	}

	public void setAvgStatisticValue(Float avgStatisticValue) {
		this.avgStatisticValue = avgStatisticValue;
	}

	public Float getForecastStatisticValue() {
		return forecastStatisticValue;
	}

	public void setForecastStatisticValue(Float forecastStatisticValue) {
		this.forecastStatisticValue = forecastStatisticValue;
	}

	public Float getDynamicRangeChange() {
		return dynamicRangeChange;
	}

	public void setDynamicRangeChange(Float dynamicRangeChange) {
		this.dynamicRangeChange = dynamicRangeChange;
	}

	public Float getAbsChangeStatisticValue() {
		return absChangeStatisticValue;
	}

	public void setAbsChangeStatisticValue(Float absChangeStatisticValue) {
		this.absChangeStatisticValue = absChangeStatisticValue;
	}

	public ContentionAnalysisThresholdState getDynState() {
		return dynState;
	}

	public void setDynState(ContentionAnalysisThresholdState dynState) {
		this.dynState = dynState;
	}

	public Float getUpperThreshold() {
		return upperThreshold;
	}

	public void setUpperThreshold(Float upperThreshold) {
		this.upperThreshold = upperThreshold;
	}

	public Float getLowerThreshold() {
		return lowerThreshold;
	}

	public void setLowerThreshold(Float lowerThreshold) {
		this.lowerThreshold = lowerThreshold;
	}

	public Float getLinearTrend() {
		return linearTrend;
	}

	public void setLinearTrend(Float linearTrend) {
		this.linearTrend = linearTrend;
	}

	@Override
	public String toString() {
		
		// Each nullable value is turned into text before the builder runs, with null becoming the
		// literal word null, so the appends below only ever receive strings.
		String currentStatisticValueStr = currentStatisticValue != null ? Float.toString(currentStatisticValue) : "null";
		String avgStatisticValueStr = avgStatisticValue != null ? Float.toString(avgStatisticValue) : "null";
		String forecastStatisticValueStr = forecastStatisticValue != null ? Float.toString(forecastStatisticValue) : "null";
		String dynamicRangeChangeStr = dynamicRangeChange != null ? Float.toString(dynamicRangeChange) : "null";
		String absChangeStatisticValueStr = absChangeStatisticValue != null ? Float.toString(absChangeStatisticValue) : "null";
		String dynStateStr = dynState != null ? dynState.name().toString() : "null";
		String upperThresholdStr = upperThreshold != null ? Float.toString(upperThreshold) : "null";
		String lowerThresholdStr = lowerThreshold != null ? Float.toString(lowerThreshold) : "null";
		String linearTrendStr = linearTrend != null ? Float.toString(linearTrend) : "null";
		
		StringBuilder sb = new StringBuilder();
		sb.append("\n\nEventParticipantStats id=").append(this.id);
		sb.append("\n  eventParticipantId=").append(this.eventParticipantId);
		// Date.toString renders the epoch milliseconds in the JVM default time zone, in the Date
		// class's own fixed layout.
		sb.append("\n  time=").append(new Date(this.time));
		sb.append("\n  statType=").append(this.statType.name());
		sb.append("\n  currentStatisticValue=").append(currentStatisticValueStr);
		sb.append("\n  avgStatisticValue=").append(avgStatisticValueStr);
		sb.append("\n  forecastStatisticValue=").append(forecastStatisticValueStr);
		sb.append("\n  dynamicRangeChange=").append(dynamicRangeChangeStr);
		sb.append("\n  absChangeStatisticValue=").append(absChangeStatisticValueStr);
		sb.append("\n  dynState=").append(dynStateStr);
		sb.append("\n  upperThreshold=").append(upperThresholdStr);
		sb.append("\n  lowerThreshold=").append(lowerThresholdStr);
		sb.append("\n  linearTrend=").append(linearTrendStr);
		
		return sb.toString();
	}

	/**
	 * A null or empty set returns the single line No events instead of an empty grid. Otherwise
	 * every participant's stats from every event are pooled into one list before sorting, so rows
	 * from different events interleave when they share a participant id.
	 */
	public static String toTable(Set<Event> events) {
		if (events == null || events.isEmpty()) {
			return "No events\n";
		}

		// A list keeps duplicates, so a stats object reachable through two events or two
		// participants appears on two rows and is counted twice in the total.
		List<EventParticipantStats> sortedParticipantStatsList = Lists.newArrayList();
		for (Event e : events) {
			// Participants are the keys of each event's participant map; the map's values are not
			// read here.
			for (EventParticipant p : e.getParticipants().keySet()) {
				sortedParticipantStatsList.addAll(p.getStats());
			}
		}
		
		// Orders by participant id, then by sample id; e.g. (participant 2, id 5), (1, 9), (2, 3)
		// sorts to (1, 9), (2, 3), (2, 5). Collections.sort is stable, so samples with equal pairs
		// keep the order in which they were gathered.
		Collections.sort(sortedParticipantStatsList, new Comparator<EventParticipantStats>() {
			@Override
			public int compare(EventParticipantStats s1, EventParticipantStats s2) {
				int participantIdCompare = Long.compare(s1.getEventParticipantId(), s2.getEventParticipantId());
				if (participantIdCompare != 0) {
					return participantIdCompare;
				}
				return Long.compare(s1.getId(), s2.getId());
			}
		});
		
		StringBuilder str = new StringBuilder();
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// calls; times print in the default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		
		// These border and header lines must stay in step with the field widths in the format
		// string below (7, 15, 19, 43 and so on), or the columns drift out of line.
		str.append("+-------+---------------+-------------------+-------------------------------------------+---------+---------+----------+--------------------+-----------+-------------+----------------+----------------+-------------+").append("\n");
		str.append("| id    | participantId | time              | statType                                  | current | avg     | forecast | dynamicRangeChange | absChange | dynState    | upperThreshold | lowerThreshold | linearTrend |").append("\n");
		str.append("+-------+---------------+-------------------+-------------------------------------------+---------+---------+----------+--------------------+-----------+-------------+----------------+----------------+-------------+").append("\n");
		
		for (EventParticipantStats stat : sortedParticipantStatsList) {
			// Widths are minimums and values are right-aligned; a value longer than its column
			// widens that row instead of being cut. The date column holds exactly 19 characters
			// for the pattern used, and null Float values or a null dynState print as null through
			// %s.
			String s = String.format("|%7d|%15d|%19s|%43s|%9s|%9s|%10s|%20s|%11s|%13s|%16s|%16s|%13s|%n",
						stat.getId(),
						stat.getEventParticipantId(),
						format.format(new Date(stat.getTime())),
						stat.getStatType().value(),
						stat.getCurrentStatisticValue(),
						stat.getAvgStatisticValue(),
						stat.getForecastStatisticValue(),
						stat.getDynamicRangeChange(),
						stat.getAbsChangeStatisticValue(),
						stat.getDynState(),
						stat.getUpperThreshold(),
						stat.getLowerThreshold(),
						stat.getLinearTrend()
					);
			str.append(s);
		}
		
		str.append("+-------+---------------+-------------------+-------------------------------------------+---------+---------+----------+--------------------+-----------+-------------+----------------+----------------+-------------+").append("\n");
		// The count covers every row printed, duplicates included.
		str.append("Number of entries: " + sortedParticipantStatsList.size() + "\n\n");
		
		return str.toString();
	}
	
}
