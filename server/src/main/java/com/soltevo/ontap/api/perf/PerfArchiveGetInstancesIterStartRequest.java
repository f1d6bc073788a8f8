/*
 * Holds the timestamp input of perf-archive-get-instances-iter-start and names its response type
 * through APIRequest. The annotated setter, the getter and the chaining with method all touch that
 * single field. equals and hashCode depend on it alone.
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

@Api("perf-archive-get-instances-iter-start")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetInstancesIterStartRequest implements APIRequest<PerfArchiveGetInstancesIterStartResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null until set; two requests with null timestamps compare equal.
	private String timestamp;
	
	@Input("timestamp")
	@Type("string")
	@Range(min="0",max="2^31-1")
	public void setTimestamp(final String timestamp) { this.timestamp = timestamp; }
	
	public String getTimestamp() { return this.timestamp; }
	
	// Sets the timestamp and returns this same request, so a caller can build and fill it in one
	// expression.
	public PerfArchiveGetInstancesIterStartRequest withTimestamp(final String timestamp) {
		this.timestamp = timestamp;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetInstancesIterStartRequest)) return false;
		final PerfArchiveGetInstancesIterStartRequest o = (PerfArchiveGetInstancesIterStartRequest)obj;
		// The comparison uses String.equals, so timestamps that differ only in formatting count as
		// different requests.
		return new EqualsBuilder()
			.append(timestamp, o.timestamp)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(timestamp)
			.toHashCode();
	}
}
