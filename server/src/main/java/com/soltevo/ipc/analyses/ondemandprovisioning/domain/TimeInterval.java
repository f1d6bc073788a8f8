/*
 * Holds a start and end time and tests whether a moment lies between them.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import com.soltevo.ipc.analyses.dataMining.Utils;

import java.util.Date;

public class TimeInterval
{
	private Date startTime;
	private Date endTime;

	public TimeInterval(Date start, Date end)
	{
		startTime = Utils.getCopyOf(start);
		endTime = Utils.getCopyOf(end);
	}

	/**
	 * Both ends stay null here, so contains throws a NullPointerException until both setters have
	 * run.
	 */
	public TimeInterval()
	{

	}

	public void setStartTime(Date timeIn)
	{
		startTime = Utils.getCopyOf(timeIn);
	}

	public void setEndTime(Date timeIn)
	{
		endTime = Utils.getCopyOf(timeIn);

	}

	public Date getStartTime()
	{
		return Utils.getCopyOf(startTime);
	}

	public Date getEndTime()
	{
		return Utils.getCopyOf(endTime);
	}

	public boolean contains(Date time)
	{
		// Both ends are inclusive: for an interval from 10:00 to 11:00, a time of exactly 10:00 or
		// 11:00 returns true.
		return (startTime.compareTo(time) <= 0 && endTime.compareTo(time) >= 0);
	}
}
