/*
 * Holds the outputs of the security-session-kill-cli-iter call: two lists of
 * SecuritySessionKillCliIterInfo records, two counters and a next-tag string. It is paired with
 * SecuritySessionKillCliIterRequest through its APIResponse type parameter and the shared @Api
 * name. As in the request, every output has a setter, a getter and a chainable with-method, and
 * the two list outputs also get a varargs with-method. All five outputs are marked @Optional, so
 * any of them may be null.
 */
package com.soltevo.ontap.api.securitysession;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-kill-cli-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionKillCliIterResponse implements APIResponse<SecuritySessionKillCliIterRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The setter, the getter and the List with-method keep the caller's list object itself, so
	 * later changes to that list are seen here.
	 */
	private java.util.List<SecuritySessionKillCliIterInfo> failureList;

	/**
     * failure-list
     */
    @Output("failure-list")
    @Type("security-session-kill-cli-iter-info[]")
    @Optional
    public void setFailureList(final java.util.List<SecuritySessionKillCliIterInfo> value) {
        this.failureList = value;
    }

    public java.util.List<SecuritySessionKillCliIterInfo> getFailureList() {
        return failureList;
    }

    public SecuritySessionKillCliIterResponse withFailureList(final java.util.List<SecuritySessionKillCliIterInfo> value) {
        this.failureList = value;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the list can grow and later writes to the
     * passed array do not reach it. With no arguments the list is empty; an explicit null array
     * makes Arrays.asList throw NullPointerException.
     */
    public SecuritySessionKillCliIterResponse withFailureList(final SecuritySessionKillCliIterInfo... value) {
        this.failureList = new ArrayList<>(Arrays.asList(value));
        return this;
    }

	private java.lang.String nextTag;

	/**
     * next-tag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final java.lang.String value) {
        this.nextTag = value;
    }

    public java.lang.String getNextTag() {
        return nextTag;
    }

    public SecuritySessionKillCliIterResponse withNextTag(final java.lang.String value) {
        this.nextTag = value;
        return this;
    }

	/**
	 * A Long holds the declared 0 to 2^32-1 range in full. Nothing in this class ties it to the
	 * size of failureList.
	 */
	private java.lang.Long numFailed;

	/**
     * num-failed
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(final java.lang.Long value) {
        this.numFailed = value;
    }

    public java.lang.Long getNumFailed() {
        return numFailed;
    }

    public SecuritySessionKillCliIterResponse withNumFailed(final java.lang.Long value) {
        this.numFailed = value;
        return this;
    }

	/**
	 * Set independently of successList, so the count and the list can disagree unless the caller
	 * keeps them in step.
	 */
	private java.lang.Long numSucceeded;

	/**
     * num-succeeded
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(final java.lang.Long value) {
        this.numSucceeded = value;
    }

    public java.lang.Long getNumSucceeded() {
        return numSucceeded;
    }

    public SecuritySessionKillCliIterResponse withNumSucceeded(final java.lang.Long value) {
        this.numSucceeded = value;
        return this;
    }

	private java.util.List<SecuritySessionKillCliIterInfo> successList;

	/**
     * success-list
     */
    @Output("success-list")
    @Type("security-session-kill-cli-iter-info[]")
    @Optional
    public void setSuccessList(final java.util.List<SecuritySessionKillCliIterInfo> value) {
        this.successList = value;
    }

    public java.util.List<SecuritySessionKillCliIterInfo> getSuccessList() {
        return successList;
    }

    public SecuritySessionKillCliIterResponse withSuccessList(final java.util.List<SecuritySessionKillCliIterInfo> value) {
        this.successList = value;
        return this;
    }

    /**
     * Copies the same way as the varargs withFailureList. For example, withSuccessList(a, b)
     * yields a two-element ArrayList independent of the argument array.
     */
    public SecuritySessionKillCliIterResponse withSuccessList(final SecuritySessionKillCliIterInfo... value) {
        this.successList = new ArrayList<>(Arrays.asList(value));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } 
        if(!(o instanceof SecuritySessionKillCliIterResponse)) {
            return false;
        }
        SecuritySessionKillCliIterResponse rhs = ((SecuritySessionKillCliIterResponse) o);
        // List fields compare with List.equals, which depends on element order, so the same
        // records in another order make two responses unequal.
        return new EqualsBuilder().append(this.failureList, rhs.failureList).append(this.nextTag, rhs.nextTag).append(this.numFailed, rhs.numFailed).append(this.numSucceeded, rhs.numSucceeded).append(this.successList, rhs.successList).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order.
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag).append(this.numFailed).append(this.numSucceeded).append(this.successList).toHashCode();
    }

}
