/*
 * Holds the two inputs of the perf-archive-get-headers call, duration and timestamp, and ties the
 * request to its response class through the APIRequest type argument. Each setter carries the
 * annotations that name its input and type. Each with method sets the same field and returns this
 * instance, so a request can be built in one chained expression. Equality and hashing cover both
 * fields, so two requests built from the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-get-headers")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetHeadersRequest implements APIRequest<PerfArchiveGetHeadersResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Null until set; a null duration still takes part in equals and hashCode, where two nulls
	// count as a match.
	private Integer duration;
	private String timestamp;
	
	@Input("duration")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setDuration(final Integer duration) { this.duration = duration; }
	
	public Integer getDuration() { return this.duration; }
	
	// Has the same effect as setDuration but returns this request, e.g. new
	// PerfArchiveGetHeadersRequest().withDuration(60).withTimestamp(t) sets both fields on one
	// instance.
	public PerfArchiveGetHeadersRequest withDuration(final Integer duration) {
		this.duration = duration;
		return this;
	}
	
	@Input("timestamp")
	@Type("string")
	@Range(min="0",max="2^31-1")
	public void setTimestamp(final String timestamp) { this.timestamp = timestamp; }
	
	public String getTimestamp() { return this.timestamp; }
	
	public PerfArchiveGetHeadersRequest withTimestamp(final String timestamp) {
		this.timestamp = timestamp;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		// The instanceof test also rejects null, so equals(null) is false; instances of subclasses
		// pass it.
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetHeadersRequest)) return false;
		final PerfArchiveGetHeadersRequest o = (PerfArchiveGetHeadersRequest)obj;
		return new EqualsBuilder()
			.append(duration, o.duration)
			.append(timestamp, o.timestamp)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(duration)
			.append(timestamp)
			.toHashCode();
	}
}
