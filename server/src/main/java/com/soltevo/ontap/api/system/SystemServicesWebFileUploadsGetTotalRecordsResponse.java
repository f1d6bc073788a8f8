/*
 * Holds the single output of the system-services-web-file-uploads-get-total-records call, a record
 * count. Its generic parameter binds it to the matching request class. The count is set or chained
 * in and read back unchanged. It is the only field that equals and hashCode examine.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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

@Api("system-services-web-file-uploads-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
public class SystemServicesWebFileUploadsGetTotalRecordsResponse implements APIResponse<SystemServicesWebFileUploadsGetTotalRecordsRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Count
	 */
	private BigInteger count;
	/**
	 * BigInteger is used because the declared maximum 2^64-1 (18446744073709551615) exceeds
	 * Long.MAX_VALUE (2^63-1). The setter enforces neither bound, and a null count is kept as
	 * null.
	 */
	@Output("count")
	@Type("integer")
	@Range(min="0", max="2^64-1")
	public void setCount(BigInteger count) {
		this.count = count;
	}
	public BigInteger getCount() {
		return count;
	}
	public SystemServicesWebFileUploadsGetTotalRecordsResponse withCount(BigInteger count) {
		this.count = count;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsGetTotalRecordsResponse)) return false;
		SystemServicesWebFileUploadsGetTotalRecordsResponse rhs = (SystemServicesWebFileUploadsGetTotalRecordsResponse) obj;
		// BigInteger.equals compares numeric value, so two counts built separately from 5 are
		// equal, and two null counts are equal too.
		return new EqualsBuilder().append(this.count, rhs.count).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(count).toHashCode();
	}
}
