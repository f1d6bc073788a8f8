/*
 * Holds the result of the snapmirror-restore call in four independently settable fields: an error
 * code, an error message, a job id and a status string. Each field has an annotated setter naming
 * its element, wire type and range, a getter, and a with-method that writes the same field and
 * returns this for chaining. equals and hashCode both read all four fields, so the object acts as
 * a mutable value whose identity shifts whenever any setter or with-method runs.
 */
package com.soltevo.ontap.api.snapmirror;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The generic parameter ties this class to SnapmirrorRestoreRequest; the errno codes are only
 * declared here, and nothing in this class raises or checks them.
 */
@Api("snapmirror-restore")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_IS_CACHE_VOLUME", "EDEST_IS_LS_VOLUME",
		"EDEST_IS_VOLUME_CLONE", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESOURCE_IS_DIFFERENT"})
public class SnapmirrorRestoreResponse implements APIResponse<SnapmirrorRestoreRequest>, java.io.Serializable {

	// ---------------------------------------------------------------------
	/**
	 * serialVersionUID = 1L
	 */
	private static final long serialVersionUID = 1L;

	// ---------------------------------------------------------------------
	// result-error-code
	private Long resultErrorCode;

	// Long rather than Integer because the declared ceiling 2^32-1 = 4294967295 exceeds
	// Integer.MAX_VALUE = 2147483647; the range lives only in the annotation, and the assignment
	// stores whatever Long it gets, null included.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}
	/**
	new element value as setter, the same as {@link #setResultErrorCode(Long)}. 
	*/
	public SnapmirrorRestoreResponse withResultErrorCode(Long v) {
		// Carries none of the setter's annotations and returns this, so chained calls all mutate
		// one shared instance rather than producing copies.
		this.resultErrorCode = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// result-error-message
	private String resultErrorMessage;

	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}
	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}
	/**
	new element value as setter, the same as {@link #setResultErrorMessage(String)}. 
	*/
	public SnapmirrorRestoreResponse withResultErrorMessage(String v) {
		this.resultErrorMessage = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// result-jobid
	private java.math.BigInteger resultJobid;

	// BigInteger because the ceiling 2^64-1 exceeds Long.MAX_VALUE = 2^63-1, so a job id such as
	// 2^63 fits here but would not fit in a long.
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setResultJobid(java.math.BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}
	public java.math.BigInteger getResultJobid() {
		return this.resultJobid;
	}
	/**
	new element value as setter, the same as {@link #setResultJobid(java.math.BigInteger)}. 
	*/
	public SnapmirrorRestoreResponse withResultJobid(java.math.BigInteger v) {
		this.resultJobid = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// result-status
	private String resultStatus;

	// The only output here not marked @Optional and the only one marked @Internable; the setter
	// still accepts null.
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}
	public String getResultStatus() {
		return this.resultStatus;
	}
	/**
	new element value as setter, the same as {@link #setResultStatus(String)}. 
	*/
	public SnapmirrorRestoreResponse withResultStatus(String v) {
		this.resultStatus = v;
		return this;
	}


	// EqualsBuilder compares each pair null-safely, with two nulls counting as equal and non-null
	// values using their own equals; the instanceof test rejects null and lets subclasses through.
	@Override
	public boolean equals(Object them) {
		if ( them == this )
			return true;
		if ( !(them instanceof SnapmirrorRestoreResponse) )
			return false;
		SnapmirrorRestoreResponse that = (SnapmirrorRestoreResponse)them;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.resultErrorCode, that.resultErrorCode);
		b.append(this.resultErrorMessage, that.resultErrorMessage);
		b.append(this.resultJobid, that.resultJobid);
		b.append(this.resultStatus, that.resultStatus);
		return b.isEquals();
	}
	// Appends the same four fields as equals so that equal objects hash alike; a new field must go
	// into both methods. Because every field is mutable, changing one after the object is placed
	// in a hash-based collection changes its hash.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.resultErrorCode);
		b.append(this.resultErrorMessage);
		b.append(this.resultJobid);
		b.append(this.resultStatus);
		return b.toHashCode();
	}
}
