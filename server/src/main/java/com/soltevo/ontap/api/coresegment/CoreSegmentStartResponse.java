/*
 * Holds the result of core-segment-start: a single optional job id kept as a BigInteger, with
 * equality and hashing based on it alone, so two responses with no job id are equal.
 */
package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="core-segment-start")
@Family({"ontap-c", "ontap-cluster"})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class CoreSegmentStartResponse implements APIResponse<CoreSegmentStartRequest>, Serializable{

	private static final long serialVersionUID = 1L;
	
	// A BigInteger because the declared range tops out at 2^64-1, 18446744073709551615, which is
	// beyond Long.MAX_VALUE of 9223372036854775807.
	private BigInteger jobId;
	
	@Output(value="job-id")
	@Type(value="integer")
	@Optional()
	@Range(min="0", max="2^64-1")
	public void setJobId(BigInteger jobId) {
		this.jobId = jobId;
	}
	
	public BigInteger getJobId() {
		return jobId;
	}
	
	// Assigns the field and returns this instance for chaining; like the setter, it stores null or
	// any BigInteger, negative values included, without checking the declared range.
	public CoreSegmentStartResponse withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentStartResponse))
			return false;
		
		CoreSegmentStartResponse rhs = (CoreSegmentStartResponse) obj;
		return new EqualsBuilder()
				.append(this.jobId, rhs.jobId)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.jobId)
				.toHashCode();
	}
}
