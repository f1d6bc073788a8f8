/*
 * Holds the result of snaplock-file-privileged-delete: an error code, an error message, the ID of
 * the job the call started, and that job's status. Each value has an @Output-annotated setter that
 * gives its element name, type and, for the numbers, its allowed range, plus a getter and a
 * chainable with-method. resultStatus is the only output without @Optional, which matches it being
 * the only field documented as required. The optional fields stay null when they are not set.
 * equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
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
 * The result for snaplock-file-privileged-delete.
 * 
 * @see com.soltevo.ontap.api.snaplock.SnaplockFilePrivilegedDeleteRequest
 */
@Api("snaplock-file-privileged-delete") 
@Family("ontap-vserver") 
@Status(StatusEnum.PUBLIC) 
@Errno({
	"EAPIERROR", 
	"EINTERNALERROR", 
	"EONTAPI_EACCES", 
	"EONTAPI_EINVAL", 
	"EONTAPI_EIO", 
	"EONTAPI_ENOENT", 
	"EONTAPI_ENOMEM", 
	"EONTAPI_ENXIO", 
	"EONTAPI_EOFFLINE", 
	"EONTAPI_EPERM", 
	"EONTAPI_EROFS", 
	"EONTAPI_EWORMNOCLOCK", 
	"EOPNOTSUPPORTED", 
})
public class SnaplockFilePrivilegedDeleteResponse implements APIResponse<SnaplockFilePrivilegedDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Contains API errno.  
	 */
	private Long resultErrorCode;

	// The range 0 to 2^32-1 is larger than int can hold, because int stops at 2^31-1 = 2147483647.
	// That is why the error code is stored as a Long.
	@Output("result-error-code") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1") 
	public void setResultErrorCode(Long resultErrorCode) { 
		this.resultErrorCode = resultErrorCode;
	}
	
	public Long getResultErrorCode() { 
		return this.resultErrorCode;
	}
	
	public SnaplockFilePrivilegedDeleteResponse withResultErrorCode( Long resultErrorCode) { 
		this.resultErrorCode = resultErrorCode;
		return this;
	}


	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Contains relevant API error message.  
	 */
	private String resultErrorMessage;

	// The message is kept exactly as set and is not tied to resultErrorCode. Either value can be
	// present without the other.
	@Output("result-error-message") 
	@Type("string") 
	@Optional 
	public void setResultErrorMessage(String resultErrorMessage) { 
		this.resultErrorMessage = resultErrorMessage;
	}
	
	public String getResultErrorMessage() { 
		return this.resultErrorMessage;
	}
	
	public SnaplockFilePrivilegedDeleteResponse withResultErrorMessage( String resultErrorMessage) { 
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}


	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>ID of job started by this API.  
	 */
	private BigInteger resultJobid;

	// The range reaches 2^64-1, beyond Long.MAX_VALUE (2^63-1), so a BigInteger is used. A job ID
	// of 2^63 = 9223372036854775808 would overflow a long but fits here.
	@Output("result-jobid") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^64-1") 
	public void setResultJobid(BigInteger resultJobid) { 
		this.resultJobid = resultJobid;
	}
	
	public BigInteger getResultJobid() { 
		return this.resultJobid;
	}
	
	public SnaplockFilePrivilegedDeleteResponse withResultJobid( BigInteger resultJobid) { 
		this.resultJobid = resultJobid;
		return this;
	}


	/**
	 * <b>Required:</b> true &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Status of job started by this API.  
	 */
	private String resultStatus;

	// Unlike the other outputs, this setter has no @Optional and adds @Internable. The status is
	// still stored as the plain String that is passed in.
	@Output("result-status") 
	@Type("string") 
	@Internable 
	public void setResultStatus(String resultStatus) { 
		this.resultStatus = resultStatus;
	}
	
	public String getResultStatus() { 
		return this.resultStatus;
	}
	
	public SnaplockFilePrivilegedDeleteResponse withResultStatus( String resultStatus) { 
		this.resultStatus = resultStatus;
		return this;
	}



	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof SnaplockFilePrivilegedDeleteResponse) ) {
			return false;
		}
		SnaplockFilePrivilegedDeleteResponse rhs = (SnaplockFilePrivilegedDeleteResponse) obj;
		// EqualsBuilder compares the Long and BigInteger fields with equals, not ==, so two
		// responses that both hold job ID 7 are equal even when the objects are different
		// instances.
		return new EqualsBuilder()
				.append(this.resultErrorCode, rhs.resultErrorCode)
				.append(this.resultErrorMessage, rhs.resultErrorMessage)
				.append(this.resultJobid, rhs.resultJobid)
				.append(this.resultStatus, rhs.resultStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields in the same order as equals, which keeps the hash
		// consistent with equality.
		return new HashCodeBuilder()
				.append(this.resultErrorCode)
				.append(this.resultErrorMessage)
				.append(this.resultJobid)
				.append(this.resultStatus)
				.toHashCode();
	}

}
