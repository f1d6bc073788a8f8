/*
 * Empty reply to an iter-end call; it has no fields, so it only confirms that the iteration was
 * ended.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-history-list-info-iter-end")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class VolumeMoveHistoryListInfoIterEndResponse implements IterEndAPIResponse<VolumeMoveHistoryListInfoIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Having no fields, any two instances are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveHistoryListInfoIterEndResponse)) {
			return false;
		}
		return true;
	}

	/**
	 * Nothing is appended, so every instance gets the builder's initial value, keeping hashCode
	 * consistent with equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
