/*
 * Answers an iter-start call with the number of records and a tag naming the iteration. From that
 * tag it builds the follow-up requests: an iter-next request to read records and an iter-end
 * request to close the iteration, so the tag must be set before either factory is called.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-history-list-info-iter-start")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EOBJECTNOTFOUND"
})
public class VolumeMoveHistoryListInfoIterStartResponse implements IterStartAPIResponse<VolumeMoveHistoryListInfoIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Record count reported at start, separate from the count in each next response.
	private Integer records;

	private String tag;

	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	public VolumeMoveHistoryListInfoIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public VolumeMoveHistoryListInfoIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveHistoryListInfoIterStartResponse)) {
			return false;
		}
		VolumeMoveHistoryListInfoIterStartResponse that = (VolumeMoveHistoryListInfoIterStartResponse) obj;
		return new EqualsBuilder()
			.append(this.records, that.records)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.records)
			.append(this.tag)
			.toHashCode();
	}

	// Only the tag is copied; maximum is left null, so the caller sets it before sending. A null
	// tag here gives a null tag in the request.
	public IterNextAPIRequest<?> createIterNextRequest() {
		return new VolumeMoveHistoryListInfoIterNextRequest()
			.withTag(this.tag);
	}

	// Uses the same tag as the next request, so the end call closes the iteration that the next
	// calls read from.
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new VolumeMoveHistoryListInfoIterEndRequest()
			.withTag(this.tag);
	}
}
