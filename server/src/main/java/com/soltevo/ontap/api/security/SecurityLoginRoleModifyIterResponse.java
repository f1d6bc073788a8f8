/*
 * Holds the result of the security-login-role-modify-iter call as a mutable bean. It keeps two
 * lists of per-item info objects, one for succeeded and one for failed items, their two counts,
 * and a tag for going on with the iteration. Each property has an annotated setter naming its
 * output element and type, a getter, and a with-method that returns this so several fields can be
 * set in one expression. Nothing here keeps the counts in step with the list sizes, and every
 * value is stored exactly as given. equals and hashCode walk the same five fields in the same
 * order.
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

/**
 * the response for the api security-login-role-modify-iter
 */
@Api("security-login-role-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleModifyIterResponse implements APIResponse<SecurityLoginRoleModifyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until set. The List-taking setter and with-method keep the caller's list object, so
     * later changes made through either reference show up here.
     */
    private List<SecurityLoginRoleModifyIterInfo> failureList;
    /**
     * Null when unset; it is stored and compared as an opaque string.
     */
    private String nextTag;
    /**
     * Boxed, so an absent count stays null instead of reading as zero. The setter does not itself
     * check the 0 to 100 range declared on it, so negatives or values above 100 are stored as
     * given.
     */
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SecurityLoginRoleModifyIterInfo> successList;
    /**
     * Leaves every field null; callers fill them through setters or with-methods.
     */
    public SecurityLoginRoleModifyIterResponse() {
    }


    /**
     * Sets the failure-list
     * @param failureList List of Failure api-info for the failed iterations.

     */
    @Output("failure-list")
    @Type("security-login-role-modify-iter-info[]")
    @Optional
    public void setFailureList(List<SecurityLoginRoleModifyIterInfo> failureList) {
        this.failureList = failureList;
    }
    public List<SecurityLoginRoleModifyIterInfo> getFailureList() {
        return this.failureList;
    }
    /**
     * Unlike the varargs overload, this keeps the given list by reference and returns this for
     * chaining.
     */
    public SecurityLoginRoleModifyIterResponse withFailureList(List<SecurityLoginRoleModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    /**
     * Copies the varargs into a new ArrayList, so the stored list can grow and is detached from
     * the caller's array. Calling it with no arguments stores an empty list, not null.
     */
    public SecurityLoginRoleModifyIterResponse withFailureList(SecurityLoginRoleModifyIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Sets the next-tag
     * @param nextTag Tag for the next iterator.

     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public SecurityLoginRoleModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the num-failed
     * @param numFailed Number of failed iterations.

     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }
    public Integer getNumFailed() {
        return this.numFailed;
    }
    public SecurityLoginRoleModifyIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Sets the num-succeeded
     * @param numSucceeded Number of succeeded iterations.

     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }
    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }
    public SecurityLoginRoleModifyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * Sets the success-list
     * @param successList List of Success api-info for the succeeded iterations.

     */
    @Output("success-list")
    @Type("security-login-role-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<SecurityLoginRoleModifyIterInfo> successList) {
        this.successList = successList;
    }
    public List<SecurityLoginRoleModifyIterInfo> getSuccessList() {
        return this.successList;
    }
    public SecurityLoginRoleModifyIterResponse withSuccessList(List<SecurityLoginRoleModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    /**
     * Same copying as the failure-list varargs overload, so a later change to the passed array
     * does not reach successList.
     */
    public SecurityLoginRoleModifyIterResponse withSuccessList(SecurityLoginRoleModifyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before any field is compared.
        if ( obj == this ) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false; an instance of a subclass can
        // still compare equal.
        if ( !(obj instanceof SecurityLoginRoleModifyIterResponse) ) {
            return false;
        }
        SecurityLoginRoleModifyIterResponse that = (SecurityLoginRoleModifyIterResponse) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two lists
        // match when they hold equal elements in the same order.
        return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Starts from 17 and multiplies by 37 before adding each field's hash, with a null adding
        // 0. With all five fields null the result is 17 times 37 to the fifth, which is
        // 1178847269. The fields must stay the same as in equals so that equal objects hash alike.
        return new HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }

}
