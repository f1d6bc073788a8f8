/*
 * Represents one point on an event timeline: a timestamp and whether an event was present.
 * Ordering uses time only, while equality uses both fields. Two points at the same time with
 * different flags therefore compare as 0 but are not equal, so a sorted set would keep only one of
 * them.
 */
package com.soltevo.ipc.ui.shared.event;

import com.google.gwt.user.client.rpc.IsSerializable;

public class EventTimeCoordinates implements IsSerializable, Comparable<EventTimeCoordinates> {

	private long time;
	private boolean hasEvent;

	protected EventTimeCoordinates()
	{
		// For Deserialization
	}

	public EventTimeCoordinates(final long time, final boolean hasEvent)
	{
		this.time = time;
		this.hasEvent = hasEvent;
	}

	public long getTime()
	{
		return this.time;
	}

	public boolean getHasEvent()
	{
		return this.hasEvent;
	}

	@Override
 public int compareTo(final EventTimeCoordinates o) {
		// Long.compare avoids the overflow that subtracting two longs could cause.
		return Long.compare(this.getTime(), o.getTime());
  }

	@Override
 public boolean equals(final Object other) {
		if (!(other instanceof EventTimeCoordinates))
 {
			return false;
    }
		final EventTimeCoordinates eventTimeCoordinates = (EventTimeCoordinates) other;
		return this.hasEvent == eventTimeCoordinates.hasEvent
				&& this.time == eventTimeCoordinates.time;
  }

	@Override
 public int hashCode() {
		int hashCode = 17;
		// The flag's hash is added after the multiply instead of being folded in. For example,
		// time 5 gives 31*17 + 5 + 1231 = 1763 for true, or + 1237 for false.
		hashCode = (31 * hashCode) + Long.valueOf(this.time).hashCode()
				+ Boolean.valueOf(this.hasEvent).hashCode();
		return hashCode;
  }

	@Override
 public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("[time=");
		builder.append(this.time);
		builder.append(", hasEvent=");
		builder.append(this.hasEvent);
		builder.append("]");

		return builder.toString();
  }
}
