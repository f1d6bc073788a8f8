/*
 * Holds one page of results from the expire-password iterator. It carries counts of succeeded and
 * failed users, optional success and failure lists of SecurityLoginExpirePasswordIterInfo records,
 * and a next tag for continuing. The counts and lists are separate fields, and nothing here checks
 * that a list's size matches its count. Every field may be null. Equality and hashing cover all
 * five fields.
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
 * Iterator API to expire the password for users who match the given query.
 */
@Api("security-login-expire-password-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginExpirePasswordIterResponse implements APIResponse<SecurityLoginExpirePasswordIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each list may be null when not returned or empty when returned with no entries, and the two
     * states compare unequal in equals.
     */
    private List<SecurityLoginExpirePasswordIterInfo> failureList;
    private String nextTag;
    /**
     * The counts are Long so the declared range of 0 to 2^32-1 fits, which an int could not hold.
     */
    private Long numFailed;
    private Long numSucceeded;
    private List<SecurityLoginExpirePasswordIterInfo> successList;

    /**
     * failure list
     */
    @Output("failure-list")
    @Type("security-login-expire-password-iter-info[]")
    @Optional
    public void setFailureList(List<SecurityLoginExpirePasswordIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<SecurityLoginExpirePasswordIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * Stores the caller's list itself, so entries the caller adds or removes later show up here
     * and change equals and hashCode.
     */
    public SecurityLoginExpirePasswordIterResponse withFailureList(List<SecurityLoginExpirePasswordIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList. For example, withFailureList(a, b) yields a
     * modifiable list [a, b] that is detached from the array. No arguments gives an empty list
     * rather than null, while a null array reference makes Arrays.asList throw
     * NullPointerException.
     */
    public SecurityLoginExpirePasswordIterResponse withFailureList(SecurityLoginExpirePasswordIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Tag is returned if the iteration is not complete. This tag can be used in the next iteration.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stays null when the response is the last page; callers pass a non-null value back as the
        // request's tag.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SecurityLoginExpirePasswordIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of failed operations.
     */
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

    public SecurityLoginExpirePasswordIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Number of success operations
     */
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

    public SecurityLoginExpirePasswordIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * success list
     */
    @Output("success-list")
    @Type("security-login-expire-password-iter-info[]")
    @Optional
    public void setSuccessList(List<SecurityLoginExpirePasswordIterInfo> successList) {
        this.successList = successList;
    }

    public List<SecurityLoginExpirePasswordIterInfo> getSuccessList() {
        return successList;
    }

    public SecurityLoginExpirePasswordIterResponse withSuccessList(List<SecurityLoginExpirePasswordIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * Behaves like the varargs failure-list method: it makes a fresh, modifiable copy, and an
     * empty call gives an empty list.
     */
    public SecurityLoginExpirePasswordIterResponse withSuccessList(SecurityLoginExpirePasswordIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityLoginExpirePasswordIterResponse))
            return false;

        SecurityLoginExpirePasswordIterResponse that = (SecurityLoginExpirePasswordIterResponse)obj;
        // The lists are compared with List.equals, so they match only with equal elements in the
        // same order; records compare through SecurityLoginExpirePasswordIterInfo's equals.
        return new EqualsBuilder().append(this.failureList, that.failureList)
          .append(this.nextTag, that.nextTag)
          .append(this.numFailed, that.numFailed)
          .append(this.numSucceeded, that.numSucceeded)
          .append(this.successList, that.successList)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in the same order as equals; list hashes depend on element
        // order as well as contents.
        return new HashCodeBuilder().append(this.failureList)
          .append(this.nextTag)
          .append(this.numFailed)
          .append(this.numSucceeded)
          .append(this.successList)
          .toHashCode();
    }

}
