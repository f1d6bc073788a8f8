/*
 * Pairs an event type with the time interval over which it applies; both parts can be replaced
 * through setters after construction.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

public class ProvisioningEvent
{
	private ProvisioningEventType eventType;
	private TimeInterval timeInterval;

	public ProvisioningEvent(ProvisioningEventType eventType, TimeInterval timeInterval)
	{
		this.eventType = eventType;
		this.timeInterval = timeInterval;
	}

	public void setEventType(ProvisioningEventType eventType)
	{
		this.eventType = eventType;
	}

	public void setTimeInterval(TimeInterval timeInterval)
	{
		this.timeInterval = timeInterval;
	}

	public ProvisioningEventType getEventType()
	{
		return eventType;
	}

	/**
	 * Returns the stored interval object itself, so changes made through its setters show up in
	 * this event.
	 */
	public TimeInterval getTimeInterval()
	{
		return timeInterval;
	}
}
