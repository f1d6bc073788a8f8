package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.List;

/**
 * A data copy schedule as the schedule screens show and edit it.
 */
public class ScheduleInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The schedule's name, unique in its project. */
	private String scheduleName;

	/** The days the window recurs on, 0 = Sunday ... 6 = Saturday. */
	private List<Integer> recurringDays;

	/** When the window opens. */
	private ScheduleTime startTime;

	/** How long the window stays open. */
	private ScheduleTime duration;

	/** How often the volumes are updated in the window. */
	private ScheduleTime updateFrequency;

	/** Share of the controller's transfer streams the window may use, in percent. */
	private Long streamsAvailablePercentage;

	/** The most transfer streams the controller runs at once. */
	private Long streamsMaxCap;

	/** Throttle of the transfers in the window (KB/s; 0 = unlimited). */
	private Long throttleLimit;

	/** The time the window closes, as shown ("-" when not known). */
	private String endTimeLabel;

	/** State of the project the schedule belongs to. */
	private TransitionState sessionState;

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public List<Integer> getRecurringDays() {
		return recurringDays;
	}

	public void setRecurringDays(List<Integer> recurringDays) {
		this.recurringDays = recurringDays;
	}

	public ScheduleTime getStartTime() {
		return startTime;
	}

	public void setStartTime(ScheduleTime startTime) {
		this.startTime = startTime;
	}

	public ScheduleTime getDuration() {
		return duration;
	}

	public void setDuration(ScheduleTime duration) {
		this.duration = duration;
	}

	public ScheduleTime getUpdateFrequency() {
		return updateFrequency;
	}

	public void setUpdateFrequency(ScheduleTime updateFrequency) {
		this.updateFrequency = updateFrequency;
	}

	public Long getStreamsAvailablePercentage() {
		return streamsAvailablePercentage;
	}

	public void setStreamsAvailablePercentage(Long streamsAvailablePercentage) {
		this.streamsAvailablePercentage = streamsAvailablePercentage;
	}

	public Long getStreamsMaxCap() {
		return streamsMaxCap;
	}

	public void setStreamsMaxCap(Long streamsMaxCap) {
		this.streamsMaxCap = streamsMaxCap;
	}

	public Long getThrottleLimit() {
		return throttleLimit;
	}

	public void setThrottleLimit(Long throttleLimit) {
		this.throttleLimit = throttleLimit;
	}

	public String getEndTimeLabel() {
		return endTimeLabel;
	}

	public void setEndTimeLabel(String endTimeLabel) {
		this.endTimeLabel = endTimeLabel;
	}

	public TransitionState getSessionState() {
		return sessionState;
	}

	public void setSessionState(TransitionState sessionState) {
		this.sessionState = sessionState;
	}
}
