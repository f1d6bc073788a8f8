/*
 * Asks for the next batch of volume move history records from an iteration started earlier, named
 * by the tag the start response gave. The start response's createIterNextRequest sets only the
 * tag, so the caller must set maximum before sending. Requires the "Storage.Operate" privilege.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-history-list-info-iter-next")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EINVALIDTAG",
	"EOBJECTNOTFOUND"
})
public class VolumeMoveHistoryListInfoIterNextRequest implements IterNextAPIRequest<VolumeMoveHistoryListInfoIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Upper bound on records asked for in one call; not marked optional, and left null by
	// createIterNextRequest, so it has to be filled in afterwards.
	private Integer maximum;

	// Same tag as in the start response and the later end request; all three calls of one
	// iteration share it.
	private String tag;

	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return this.maximum;
	}

	public VolumeMoveHistoryListInfoIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public VolumeMoveHistoryListInfoIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Equal when both maximum and tag match, nulls matching nulls.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveHistoryListInfoIterNextRequest)) {
			return false;
		}
		VolumeMoveHistoryListInfoIterNextRequest that = (VolumeMoveHistoryListInfoIterNextRequest) obj;
		return new EqualsBuilder()
			.append(this.maximum, that.maximum)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.maximum)
			.append(this.tag)
			.toHashCode();
	}
}
