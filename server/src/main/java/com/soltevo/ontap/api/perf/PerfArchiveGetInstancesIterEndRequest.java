/*
 * Holds the single tag input of perf-archive-get-instances-iter-end and implements the iter-end
 * request contract for its paired response class. The annotated setter, the getter and the
 * chaining with method all work on that one field. Equality and hashing rest on the tag alone.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-get-instances-iter-end")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetInstancesIterEndRequest implements IterEndAPIRequest<PerfArchiveGetInstancesIterEndResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null until set; two requests whose tags are both null compare equal and share a hash code.
	private String tag;

	@Input("tag")
	@Type("string")
	public void setTag(final String tag) { this.tag = tag; }
	
	public String getTag() { return this.tag; }
	
	// Sets the tag and returns this same request, so construction and assignment fit in one
	// expression.
	public PerfArchiveGetInstancesIterEndRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetInstancesIterEndRequest)) return false;
		final PerfArchiveGetInstancesIterEndRequest o = (PerfArchiveGetInstancesIterEndRequest)obj;
		// Two requests are equal exactly when their tag strings are equal under String.equals.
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
