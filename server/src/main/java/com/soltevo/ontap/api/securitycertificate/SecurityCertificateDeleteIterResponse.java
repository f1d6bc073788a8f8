/*
 * Holds the result of "security-certificate-delete-iter": counts of succeeded and failed
 * deletions, optional lists of SecurityCertificateDeleteIterInfo entries for each outcome, and a
 * next-tag string. Fields are filled through @Output-annotated setters or chained with-methods,
 * and both lists also have a varargs with-method. Every output is marked @Optional, so any field
 * may be null when read.
 */
package com.soltevo.ontap.api.securitycertificate;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-delete-iter")
@Family(value = { "ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "E_CERTIFICATE_CANNOT_DELETE_DEFAULT"})
public class SecurityCertificateDeleteIterResponse implements APIResponse<SecurityCertificateDeleteIterRequest>, Serializable {


    private static final long serialVersionUID = 1L;
    // Both lists start as null and stay null unless a setter or with-method fills them.
    private List<SecurityCertificateDeleteIterInfo> failureList;
    private String nextTag;
    // Both counts are declared with a range of 0 to 2^32-1. A Long holds that whole range, and
    // nothing here checks it.
    private Long numFailed;
    private Long numSucceeded;
    private List<SecurityCertificateDeleteIterInfo> successList;

	@Output("failure-list")
	@Type("security-certificate-delete-iter-info[]")
	@Optional
	public void setFailureList(List<SecurityCertificateDeleteIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<SecurityCertificateDeleteIterInfo> getFailureList() {
		return failureList;
	}
	// Keeps the caller's list object itself, so later additions to that list appear in this
	// response.
	public SecurityCertificateDeleteIterResponse withFailureList(List<SecurityCertificateDeleteIterInfo> failureList) {
	    this.failureList = failureList;
	    return this;
	}
	// Copies the arguments into a new ArrayList, so the response owns a modifiable list that is
	// independent of the varargs array. Calling it with no arguments stores an empty list rather
	// than null. An empty list is not equal to null in equals, so withFailureList() on one
	// response and an unset field on another makes the two unequal.
	public SecurityCertificateDeleteIterResponse withFailureList(SecurityCertificateDeleteIterInfo ... failureList) {
	    this.failureList = new ArrayList<SecurityCertificateDeleteIterInfo>(Arrays.asList(failureList));
	    return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public SecurityCertificateDeleteIterResponse withNextTag(String nextTag) {
	    this.nextTag = nextTag;
	    return this;
	}

	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}
	public Long getNumFailed() {
		return numFailed;
	}
	public SecurityCertificateDeleteIterResponse withNumFailed(Long numFailed) {
	    this.numFailed = numFailed;
	    return this;
	}

	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Long getNumSucceeded() {
		return numSucceeded;
	}
	public SecurityCertificateDeleteIterResponse withNumSucceeded(Long numSucceeded) {
	    this.numSucceeded = numSucceeded;
	    return this;
	}

	@Output("success-list")
	@Type("security-certificate-delete-iter-info[]")
	@Optional
	public void setSuccessList(List<SecurityCertificateDeleteIterInfo> successList) {
		this.successList = successList;
	}
	public List<SecurityCertificateDeleteIterInfo> getSuccessList() {
		return successList;
	}
	public SecurityCertificateDeleteIterResponse withSuccessList(List<SecurityCertificateDeleteIterInfo> successList) {
	    this.successList = successList;
	    return this;
	}
	// Same copying as the varargs failure-list method: the result is a fresh modifiable list, and
	// no arguments gives an empty list rather than null.
	public SecurityCertificateDeleteIterResponse withSuccessList(SecurityCertificateDeleteIterInfo ... successList) {
	    this.successList = new ArrayList<SecurityCertificateDeleteIterInfo>(Arrays.asList(successList));
	    return this;
	}


	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof SecurityCertificateDeleteIterResponse)) {
	        return false;
	    }
	    SecurityCertificateDeleteIterResponse that = ((SecurityCertificateDeleteIterResponse) obj);
	    // The lists are compared with List.equals, which depends on element order. Success lists
	    // [a, b] and [b, a] make two responses unequal even though they hold the same entries.
	    return new EqualsBuilder()
	    .append(this.failureList, that.failureList)
	    .append(this.nextTag, that.nextTag)
	    .append(this.numFailed, that.numFailed)
	    .append(this.numSucceeded, that.numSucceeded)
	    .append(this.successList, that.successList)
	    .isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields as equals. List hashing also depends on element order, which
		// keeps it consistent with the comparison.
		return new HashCodeBuilder()
		.append(this.failureList)
		.append(this.nextTag)
		.append(this.numFailed)
		.append(this.numSucceeded)
		.append(this.successList)
		.toHashCode();
	}

}
