/*
 * Carries the tag that names an event-status-change-list iteration for the iter-end call, which
 * declares Storage.Operate as its privilege. The tag is the only state, so equals and hashCode
 * depend on it alone.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-status-change-list-iter-end")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDTAG" })
public class EventStatusChangeListIterEndRequest implements IterEndAPIRequest<EventStatusChangeListIterEndResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Not validated here; it stays null until set, and a null tag still compares equal to another
	// null tag.
	private String tag;

	/**
	 *
	 * Tag obtained from event-status-change-list-iter-start.

	 */
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	// Returns this same request, so the tag set by chaining is the one held.
	public EventStatusChangeListIterEndRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventStatusChangeListIterEndRequest)) return false;
		EventStatusChangeListIterEndRequest that = (EventStatusChangeListIterEndRequest) obj;
		return new EqualsBuilder()
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.tag)
			.toHashCode();
	}

}
