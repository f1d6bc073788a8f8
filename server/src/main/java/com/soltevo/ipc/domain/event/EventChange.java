/*
 * Wraps one event type with three payload slots, for a volume move, a storage failover record or a
 * change record. All three slots start null and are filled through setters, and nothing limits how
 * many are set. toString covers the type, volMove and change, but not the failover record.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.domain.event.change.HAFailoverChangeRecord;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.VolMoveJob;

/**
 * Generic event change: holds a vol move, a storage fail over or a change record.
 */
public class EventChange {
	private EventType type;
	private VolMoveJob volMove;
	private HAFailoverChangeRecord failOverChange;
	private ChangeRecord change;
	
	/**
	 * Every payload starts null, so callers must set the one that matches the type.
	 */
	public EventChange(EventType type) {
		super();
		this.type = type;
		this.volMove = null;
		this.change = null;
		this.failOverChange = null;
	}
	
	public EventType getType() {
		return type;
	}
	
	public void setType(EventType type) {
		this.type = type;
	}
	
	public VolMoveJob getVolMove() {
		return volMove;
	}
	
	public void setVolMove(VolMoveJob volMove) {
		this.volMove = volMove;
	}
	
	public ChangeRecord getChange() {
		return change;
	}
	
	public void setChange(ChangeRecord change) {
		this.change = change;
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		// The header embeds volMove and change, and each non-null one is then appended again in
		// full on the lines that follow.
		str.append("EventChange [type=" + 
				type + ", volMove=" + volMove + 
				", change=" + change + "]\n");
		if (getVolMove() != null) {
			str.append(getVolMove().toString());
		}
		if (getChange() != null) {
			str.append(getChange().toString());
		}
		return str.toString();
	}

	public HAFailoverChangeRecord getFailoverchange() {
		return failOverChange;
	}

	public void setFailoverchange(HAFailoverChangeRecord failoverchange) {
		this.failOverChange = failoverchange;
	}
}
