/*
 * Pairs one event occurrence with a day count and a list of time points, each flagged with whether
 * an event was present.
 */
package com.soltevo.ipc.ui.shared.event;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.List;

public class EventTargetHistory implements IsSerializable {

	private long eventOccurrenceId;
	private int numOfDays;
	private List<EventTimeCoordinates> eventTimeCoordinates;

	protected EventTargetHistory()
	{
		// For Deserialization
	}

	public EventTargetHistory(final long eventOccurrenceId, final int numOfDays,
			final List<EventTimeCoordinates> eventTimeCoordinates)
	{
		this.eventOccurrenceId = eventOccurrenceId;
		this.numOfDays = numOfDays;
		this.eventTimeCoordinates = eventTimeCoordinates;
	}

	public long getEventOccurrenceId()
	{
		return eventOccurrenceId;
	}

	/**
	 * Widens the int field to long on return.
	 */
	public long getNumOfDays()
	{
		return numOfDays;
	}

	public List<EventTimeCoordinates> getEventTimeCoordinates()
	{
		return this.eventTimeCoordinates;
	}
}
