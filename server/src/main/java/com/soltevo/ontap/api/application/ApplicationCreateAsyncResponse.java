/*
 * Result of application-create-async: an optional job id that can be used to follow the
 * asynchronous provisioning. The setter is annotated for the framework, and the with-method
 * returns this for chaining. Equality and hashing depend only on the job id.
 */
package com.soltevo.ontap.api.application;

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

/**
* <p>
* Provisions an application. This is an asynchronous API.
* </p>
* @param resultJobid The id of the job for monitoring purpose.
@Optional
*/
@Api("application-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","ERESOURCEINUSE","EVDISK_ERROR_SIZE_TOO_LARGE"})
public class ApplicationCreateAsyncResponse implements APIResponse<ApplicationCreateAsyncRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	// BigInteger because the declared upper bound, 2^64-1, is larger than the largest long,
	// 2^63-1.
	private BigInteger resultJobid;

	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1") 
	public void setResultJobid(BigInteger resultJobid) {
		// The 0 to 2^64-1 range is only declared; the setter accepts any value, negative or
		// larger, and null.
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	public ApplicationCreateAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof ApplicationCreateAsyncResponse)) {
		       return false;
		}
		ApplicationCreateAsyncResponse other = (ApplicationCreateAsyncResponse)o;
		EqualsBuilder equalsBuilder = new EqualsBuilder() ;
        // BigInteger equality compares numeric value, so two separately parsed ids with the same
        // digits are equal.
        equalsBuilder.append(resultJobid, other.resultJobid);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(resultJobid);
        return hashCodeBuilder.toHashCode();
	}
}
