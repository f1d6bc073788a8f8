/*
 * Acts as the empty reply to event-status-change-list-iter-end; it carries no fields, so only its
 * type carries meaning.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-status-change-list-iter-end")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDTAG" })
public class EventStatusChangeListIterEndResponse implements IterEndAPIResponse<EventStatusChangeListIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Having no state, any two instances compare equal.
		if (!(obj instanceof EventStatusChangeListIterEndResponse)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its initial seed, so every instance
		// shares one constant hash, consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
