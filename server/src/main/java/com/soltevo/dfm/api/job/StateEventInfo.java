/*
 * Holds one job state event as a mutable, serializable pair of event name and timestamp, each
 * bound through its setter's annotations to an element of the state-event-info type. Setters and
 * chaining with-methods write the same fields, and equality and hashing both cover exactly these
 * two values.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * A state event of a job: the event name and when it happened.
 *
 */
@Typedef("state-event-info")
public class StateEventInfo implements Serializable {
	
	
	/**
	 * Kept at 1 so instances serialized earlier still deserialize; changing it makes them fail to
	 * load.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The event name of the state.
	 */
	@Element("event")
	@Type("string")
	@Internable
	public void setEvent(String event) {
		this.event = event;
	}

	public String getEvent() {
		return event;
	}

	public StateEventInfo withEvent(String event) {
		this.event = event;
		return this;
	}

	private String event;
	
	/**
	 * The timestamp of the state.
	 */
	@Element("timestamp")
	@Type("timestamp")
	public void setTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public DateTime getTimestamp() {
		return timestamp;
	}

	public StateEventInfo withTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	private DateTime timestamp;

	/**
	 * Timestamps compare through Joda equals, so the same instant held in two different zones or
	 * chronologies counts as unequal.
	 */
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	if (!(obj instanceof StateEventInfo)) return false;
    	StateEventInfo that = (StateEventInfo) obj;
    	return new EqualsBuilder()
    	.append(this.getEvent(), that.getEvent())
    	.append(this.getTimestamp(), that.getTimestamp())
    	.isEquals();
	}
    
    @Override
    public int hashCode() {
    	return new HashCodeBuilder()
    	.append(this.getEvent())
    	.append(this.getTimestamp())
    	.toHashCode();
    }
}
