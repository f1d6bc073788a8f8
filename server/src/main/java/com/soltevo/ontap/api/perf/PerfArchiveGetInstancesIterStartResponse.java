/*
 * Holds the tag output of perf-archive-get-instances-iter-start as a plain string stored as given.
 * The output name matches the tag inputs of the iter-next and iter-end requests. The setter
 * carries the output annotation and the with method sets the tag and returns this response.
 * Equality and hashing rest on the tag alone.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-get-instances-iter-start")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetInstancesIterStartResponse implements APIResponse<PerfArchiveGetInstancesIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private String tag;
	
	@Output("tag")
	@Type("string")
	public void setTag(final String tag) { this.tag = tag; }
	
	public String getTag() { return this.tag; }
	
	// Returns this response so the tag can be set inside a construction expression.
	public PerfArchiveGetInstancesIterStartResponse withTag(final String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetInstancesIterStartResponse)) return false;
		final PerfArchiveGetInstancesIterStartResponse o = (PerfArchiveGetInstancesIterStartResponse)obj;
		// Responses with equal tag strings, or with both tags null, compare equal.
		return new EqualsBuilder()
			.append(tag, o.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(tag)
			.toHashCode();
	}
}
