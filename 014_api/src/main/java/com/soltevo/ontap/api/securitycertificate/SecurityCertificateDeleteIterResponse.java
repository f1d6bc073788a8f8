/*
 * Carries the result of the security-certificate-delete-iter call as a mutable bean: lists of
 * per-item results for deletions that failed and that succeeded, their two counts, and a next-tag
 * string. Each property has a setter, a getter and a chaining with-method that returns the same
 * instance, so a response can be filled in one expression, and the two list properties also take
 * varargs copies. The annotations on the setters declare each output's wire name, type,
 * optionality and range, and the APIResponse type argument pairs the class with
 * SecurityCertificateDeleteIterRequest. equals and hashCode cover all five fields, so filled
 * responses compare by value.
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

@Api("security-certificate-delete-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateDeleteIterResponse implements APIResponse<SecurityCertificateDeleteIterRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Stays null until set, because nothing here starts it as an empty list, so readers must
	// handle both null and empty.
	private java.util.List<SecurityCertificateDeleteIterInfo> failureList ;
	@Output("failure-list")
    @Type("security-certificate-delete-iter-info[]")
    @Optional
	public void setFailureList(java.util.List<SecurityCertificateDeleteIterInfo> failureList){
		this.failureList = failureList;
	}
	public java.util.List<SecurityCertificateDeleteIterInfo> getFailureList(){
		return failureList;
	}
	// Stores the caller's list reference itself, so later changes to that list show through this
	// response and change its hashCode.
	public SecurityCertificateDeleteIterResponse withFailureList(java.util.List<SecurityCertificateDeleteIterInfo> failureList){
		this.failureList = failureList;
		return this;
	}
	public SecurityCertificateDeleteIterResponse withFailureList(SecurityCertificateDeleteIterInfo ... failureList){
		// Copies the arguments into a new ArrayList, so the list can grow and is detached from the
		// array; calling with no arguments gives an empty list rather than null.
		this.failureList = new java.util.ArrayList<SecurityCertificateDeleteIterInfo>(java.util.Arrays.asList(failureList));
		return this;
	}

	private String nextTag ;
	@Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag(String nextTag){
		this.nextTag = nextTag;
	}
	public String getNextTag(){
		return nextTag;
	}
	public SecurityCertificateDeleteIterResponse withNextTag(String nextTag){
		this.nextTag = nextTag;
		return this;
	}

	// Long rather than Integer because the declared maximum 2^32-1 = 4294967295 is above
	// Integer.MAX_VALUE, 2147483647.
	private Long numFailed ;
	@Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
	public void setNumFailed(Long numFailed){
		// No range check happens here; any Long, including a negative one or null, is stored as
		// given.
		this.numFailed = numFailed;
	}
	public Long getNumFailed(){
		return numFailed;
	}
	public SecurityCertificateDeleteIterResponse withNumFailed(Long numFailed){
		this.numFailed = numFailed;
		return this;
	}

	private Integer numSucceeded ;
	@Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
	public void setNumSucceeded(Integer numSucceeded){
		this.numSucceeded = numSucceeded;
	}
	public Integer getNumSucceeded(){
		return numSucceeded;
	}
	public SecurityCertificateDeleteIterResponse withNumSucceeded(Integer numSucceeded){
		this.numSucceeded = numSucceeded;
		return this;
	}

	private java.util.List<SecurityCertificateDeleteIterInfo> successList ;
	@Output("success-list")
    @Type("security-certificate-delete-iter-info[]")
    @Optional
	public void setSuccessList(java.util.List<SecurityCertificateDeleteIterInfo> successList){
		this.successList = successList;
	}
	public java.util.List<SecurityCertificateDeleteIterInfo> getSuccessList(){
		return successList;
	}
	public SecurityCertificateDeleteIterResponse withSuccessList(java.util.List<SecurityCertificateDeleteIterInfo> successList){
		this.successList = successList;
		return this;
	}
	public SecurityCertificateDeleteIterResponse withSuccessList(SecurityCertificateDeleteIterInfo ... successList){
		this.successList = new java.util.ArrayList<SecurityCertificateDeleteIterInfo>(java.util.Arrays.asList(successList));
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecurityCertificateDeleteIterResponse))
        {
			return false;
        }
        SecurityCertificateDeleteIterResponse that = (SecurityCertificateDeleteIterResponse) obj;
        // Lists are compared with List.equals, so order counts: a list [a, b] is not equal to [b,
        // a].
        return new org.apache.commons.lang.builder.EqualsBuilder()
            			.append(this.failureList, that.failureList)
            			.append(this.nextTag, that.nextTag)
            			.append(this.numFailed, that.numFailed)
            			.append(this.numSucceeded, that.numSucceeded)
            			.append(this.successList, that.successList)
            			.isEquals();
	}

	@Override
	public int hashCode()
	{
        // The hash follows every reassigned field and every change to a held list, so an instance
        // must not change while it is a key in a hash-based collection.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            			.append(failureList)
            			.append(nextTag)
            			.append(numFailed)
            			.append(numSucceeded)
            			.append(successList)
            			.toHashCode();
	}
}
