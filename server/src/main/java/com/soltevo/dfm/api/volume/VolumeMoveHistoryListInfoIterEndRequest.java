/*
 * Ends a volume move history iteration: the request carries only the tag that the iter-start
 * response returned, and needs the "Storage.Operate" privilege. It is built by the start
 * response's createIterEndRequest, which copies that tag.
 */
package com.soltevo.dfm.api.volume;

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

@Api("volume-move-history-list-info-iter-end")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class VolumeMoveHistoryListInfoIterEndRequest implements IterEndAPIRequest<VolumeMoveHistoryListInfoIterEndResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The tag names the iteration to end; the declared EINVALIDTAG error belongs to a tag that
	 * does not name one.
	 */
	private String tag;

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public VolumeMoveHistoryListInfoIterEndRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Two end requests are equal exactly when their tags are equal, including both null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveHistoryListInfoIterEndRequest)) {
			return false;
		}
		VolumeMoveHistoryListInfoIterEndRequest that = (VolumeMoveHistoryListInfoIterEndRequest) obj;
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
