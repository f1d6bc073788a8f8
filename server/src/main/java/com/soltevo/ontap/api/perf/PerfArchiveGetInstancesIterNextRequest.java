/*
 * Holds the inputs of perf-archive-get-instances-iter-next: a tag string and a maximum count. Each
 * field has an annotated setter, a getter and a with method that sets it and returns this request.
 * equals and hashCode compare both fields, so the same tag with a different maximum gives unequal
 * requests. The tag input shares its name with the iter-end request's input and the iter-start
 * response's output.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-get-instances-iter-next")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetInstancesIterNextRequest implements IterNextAPIRequest<PerfArchiveGetInstancesIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// The range annotation allows 0 through 2^31-1, the whole non-negative int range; the field is
	// null when unset.
	private Integer maximum;
	private String tag;
	
	@Input("maximum")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setMaximum(final Integer maximum) { this.maximum = maximum; }
	
	public Integer getMaximum() { return this.maximum; }
	
	// Returns this request for chaining, e.g. new
	// PerfArchiveGetInstancesIterNextRequest().withTag(tag).withMaximum(100) sets both fields on
	// one instance.
	public PerfArchiveGetInstancesIterNextRequest withMaximum(final Integer maximum) {
		this.maximum = maximum;
		return this;
	}
	
	@Input("tag")
	@Type("string")
	public void setTag(final String tag) { this.tag = tag; }
	
	public String getTag() { return this.tag; }
	
	public PerfArchiveGetInstancesIterNextRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetInstancesIterNextRequest)) return false;
		final PerfArchiveGetInstancesIterNextRequest o = (PerfArchiveGetInstancesIterNextRequest)obj;
		// Both fields go through null-tolerant comparison, so a request with neither field set
		// equals another empty request.
		return new EqualsBuilder()
			.append(maximum, o.maximum)
			.append(tag, o.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(maximum)
			.append(tag)
			.toHashCode();
	}
}
