/*
 * Response bean for the load-from-uri call, with a single output, job-identifier. That output has
 * the same name, type and range as the one in the import-status response, so the same BigInteger
 * value can be set on either one.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-users-and-groups-load-from-uri")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsUsersAndGroupsLoadFromUriResponse implements APIResponse<CifsUsersAndGroupsLoadFromUriRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Held as a BigInteger because the upper bound, 2^64-1, is above the range of a signed long.
	private BigInteger jobIdentifier;

	@Output("job-identifier")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setJobIdentifier(BigInteger jobIdentifier) {
		this.jobIdentifier = jobIdentifier;
	}
	public BigInteger getJobIdentifier() {
		return this.jobIdentifier;
	}
	public CifsUsersAndGroupsLoadFromUriResponse withJobIdentifier(BigInteger jobIdentifier) {
		this.jobIdentifier = jobIdentifier;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CifsUsersAndGroupsLoadFromUriResponse)) {
			return false;
		}
		CifsUsersAndGroupsLoadFromUriResponse rhs = (CifsUsersAndGroupsLoadFromUriResponse) obj;
		// Comparison uses BigInteger.equals, so two identifiers with equal values match even when
		// they are separate objects.
		return new EqualsBuilder()
				.append(this.jobIdentifier, rhs.jobIdentifier)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A null jobIdentifier hashes to 629 (17 * 37).
		return new HashCodeBuilder().append(jobIdentifier).toHashCode();
	}
}
