/*
 * Holds the output of security-login-delete-iter: counts of succeeded and failed operations,
 * optional lists of per-object results, and a next tag for paging. Each output has an @Output
 * setter, a getter and a chained with-method. The two lists also get varargs with-methods that
 * copy the given items into a fresh ArrayList. All five fields start null, and equals and hashCode
 * cover the same five in the same order.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-login-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginDeleteIterResponse implements  APIResponse<SecurityLoginDeleteIterRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * failureList and successList share the item type SecurityLoginDeleteIterInfo. null means the
	 * list was never set, and equals tells that apart from an empty list.
	 */
	private List<SecurityLoginDeleteIterInfo> failureList;
	private String nextTag;
	private Long numFailed;
	private Long numSucceeded;
	private List<SecurityLoginDeleteIterInfo> successList;
	
	@Output("failure-list")
	@Type("security-login-delete-iter-info[]")
	@Optional
	public void setFailureList(List<SecurityLoginDeleteIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<SecurityLoginDeleteIterInfo> getFailureList() {
		return failureList;
	}
	/**
	 * This overload stores the caller's list itself, so later changes the caller makes to that
	 * list show up in the response.
	 */
	public SecurityLoginDeleteIterResponse withFailureList(List<SecurityLoginDeleteIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	

	/**
	 * Arrays.asList gives a fixed-size view backed by the varargs array, and wrapping it in new
	 * ArrayList makes a separate, growable list. Called with no arguments, it sets an empty list
	 * rather than null.
	 */
	public SecurityLoginDeleteIterResponse withFailureList(SecurityLoginDeleteIterInfo... failureList) {
		this.failureList = new ArrayList<>(Arrays.asList(failureList));
		return this;
	}
	
	/**nextTag
	 * <p>Tag for next set of information.</p>
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// Following the request's tag documentation, this value is copied into the tag of the next
		// SecurityLoginDeleteIterRequest to fetch the following set of results.
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public SecurityLoginDeleteIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**numFailed
	 * <p>Number of failed operations.</p>
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setNumFailed(Long numFailed) {
		// The declared range tops out at 2^32-1 = 4294967295, above int's maximum of 2147483647; a
		// Long holds the whole range where an int could not.
		this.numFailed = numFailed;
	}
	public Long getNumFailed() {
		return numFailed;
	}
	public SecurityLoginDeleteIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}
	
	/**numSucceeded
	 * <p>Number of successful operations.</p>
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Long getNumSucceeded() {
		return numSucceeded;
	}
	public SecurityLoginDeleteIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}
	
	@Output("success-list")
	@Type("security-login-delete-iter-info[]")
	@Optional
	public void setSuccessList(List<SecurityLoginDeleteIterInfo> successList) {
		this.successList = successList;
	}
	public List<SecurityLoginDeleteIterInfo> getSuccessList() {
		return successList;
	}
	public SecurityLoginDeleteIterResponse withSuccessList(List<SecurityLoginDeleteIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	

	/**
	 * This method copies items the same way as the varargs failure-list method. Passing a single
	 * array reference as the only argument uses that array's elements, not a one-element list.
	 */
	public SecurityLoginDeleteIterResponse withSuccessList(SecurityLoginDeleteIterInfo... successList) {
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityLoginDeleteIterResponse)) {
			return false;
		}
		SecurityLoginDeleteIterResponse rhs = ((SecurityLoginDeleteIterResponse) obj);
		// The lists are compared with List.equals, so element order and each element's own equals
		// decide the result.
		return new EqualsBuilder().append(failureList, rhs.failureList).append(nextTag, rhs.nextTag).append(numFailed, rhs.numFailed).append(numSucceeded, rhs.numSucceeded).append(successList, rhs.successList).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(failureList).append(nextTag).append(numFailed).append(numSucceeded).append(successList).toHashCode();
	}
	
}
