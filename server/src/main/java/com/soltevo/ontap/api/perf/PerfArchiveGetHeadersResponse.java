/*
 * Carries the list of archive headers returned for perf-archive-get-headers and is typed against
 * the matching request class. The list can be set by reference through the setter or the list
 * overload of withArchiveHeaders. It can also be built from single headers through the varargs
 * overload. Equality and hashing depend on that list alone.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-get-headers")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetHeadersResponse implements APIResponse<PerfArchiveGetHeadersRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<ArchiveHeader> archiveHeaders;
	
	@Output("archive-headers")
	@Type("archive-header[]")
	public void setArchiveHeaders(final List<ArchiveHeader> archiveHeaders) { this.archiveHeaders = archiveHeaders; }
	
	public List<ArchiveHeader> getArchiveHeaders() { return this.archiveHeaders; }
	
	// Stores the caller's list itself, not a copy, so later changes to that list show through this
	// response.
	public PerfArchiveGetHeadersResponse withArchiveHeaders(final List<ArchiveHeader> archiveHeaders) {
		this.archiveHeaders = archiveHeaders;
		return this;
	}
	
	// Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
	// the varargs array. Calling with no arguments leaves an empty list, and a null array makes
	// Arrays.asList throw NullPointerException.
	public PerfArchiveGetHeadersResponse withArchiveHeaders(final ArchiveHeader... head) {
		this.archiveHeaders = new ArrayList<ArchiveHeader>(Arrays.asList(head));
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetHeadersResponse)) return false;
		final PerfArchiveGetHeadersResponse o = (PerfArchiveGetHeadersResponse)obj;
		// List equality goes element by element in order, so the same headers in a different order
		// make two responses unequal.
		return new EqualsBuilder()
			.append(archiveHeaders, o.archiveHeaders)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(archiveHeaders)
			.toHashCode();
	}
}
