package com.soltevo.ipc.services.incident.service;

import java.util.Date;

/**
 * Contains the incident resource contention curve data stats.
 */
public class ResourceInContentionStats {

	 /** the stat date and time */
	private Date dateTime;
	
	 /** the stat value */
	private Float stat;
	
	/**
	 * Constructor
	 * 
	 * @param dateTime the stat date and time.
	 * @param stat the stat value.
	 */
	public ResourceInContentionStats(Date dateTime, Float stat) {
		// The Date is copied on the way in and again on the way out, so neither the caller nor a
		// reader can change the stored time.
		this.dateTime = dateTime != null ? new Date(dateTime.getTime()) : null;
		this.stat = stat;
	}
	
	/**
	 * Construct the stats object where setters are used for all members.
	 */
	public ResourceInContentionStats() {
	}

	/**
	 * @return the date and time of the stat.
	 */
	public Date getDateTime() {
		return dateTime != null ? new Date(dateTime.getTime()) : null;
	}

	/**
	 * @param dateTime the stat's date and time to set.
	 */
	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime != null ? new Date(dateTime.getTime()) : null;
	}

	/**
	 * @return the stat value.
	 */
	public Float getStat() {
		return stat;
	}

	/**
	 * @param stat the stat value to set.
	 */
	public void setStat(Float stat) {
		this.stat = stat;
	}

}
