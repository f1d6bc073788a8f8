package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * A time of a data copy schedule as the schedule screens give it: hours and minutes, each as the
 * two digits shown ("00" to "23", "00" to "59"), a time of day or a length of time.
 */
public class ScheduleTime implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hours;

	private String minutes;

	/** For GWT serialization. */
	public ScheduleTime() {
	}

	public ScheduleTime(String hours, String minutes) {
		this.hours = hours;
		this.minutes = minutes;
	}

	public String getHours() {
		return hours;
	}

	public String getMinutes() {
		return minutes;
	}
}
