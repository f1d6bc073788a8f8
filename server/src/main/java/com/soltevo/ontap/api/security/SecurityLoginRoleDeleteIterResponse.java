/*
 * Collects the outcome of one security-login-role-delete-iter call: counts of roles deleted and
 * not deleted, optional lists of per-role entries for each group, and a tag for continuing. A
 * caller carries nextTag into SecurityLoginRoleDeleteIterRequest.setTag for the following call,
 * which chains the calls together. Each list has two with-overloads: one keeps the caller's list,
 * and the other copies varargs into a new ArrayList. equals and hashCode cover all five fields.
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
 * Deletes all roles that match a query.
 */

@Api("security-login-role-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleDeleteIterResponse implements APIResponse<SecurityLoginRoleDeleteIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * setFailureList and withFailureList(List) store the given reference, so later changes made
     * through the caller's list show up here; only the varargs overload copies.
     */
    private List<SecurityLoginRoleDeleteIterInfo> failureList;
    private String nextTag;
    /**
     * The 0 to 100 ranges on both counts match the 1 to 100 range that the request puts on
     * max-records. These limits exist only in the annotations, and the setters store any value,
     * including null.
     */
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SecurityLoginRoleDeleteIterInfo> successList;

    /**
     * Sets the value of failure-list<br>
     * The list of roles that were not deleted along with error codes.
     */
    @Output("failure-list")
    @Type("security-login-role-delete-iter-info[]")
    @Optional
    public void setFailureList(List<SecurityLoginRoleDeleteIterInfo> failureList) {
        this.failureList = failureList;
    }
    public List<SecurityLoginRoleDeleteIterInfo> getFailureList() {
        return failureList;
    }
    public SecurityLoginRoleDeleteIterResponse withFailureList(List<SecurityLoginRoleDeleteIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and shrink and does
     * not follow later writes to the array. With no arguments it stores an empty list rather than
     * null. An explicit null array makes Arrays.asList throw NullPointerException.
     */
    public SecurityLoginRoleDeleteIterResponse withFailureList(SecurityLoginRoleDeleteIterInfo... failureList) {
        this.failureList = new ArrayList<SecurityLoginRoleDeleteIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Sets the value of next-tag<br>
     * The value to use in the tag element for the next invocation of this API.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public SecurityLoginRoleDeleteIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the value of num-failed<br>
     * Number of roles that were not deleted.
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }
    public Integer getNumFailed() {
        return numFailed;
    }
    public SecurityLoginRoleDeleteIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Sets the value of num-succeeded<br>
     * Number of roles that were deleted.
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }
    public Integer getNumSucceeded() {
        return numSucceeded;
    }
    public SecurityLoginRoleDeleteIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * Sets the value of success-list<br>
     * The list of roles that were deleted.
     */
    @Output("success-list")
    @Type("security-login-role-delete-iter-info[]")
    @Optional
    public void setSuccessList(List<SecurityLoginRoleDeleteIterInfo> successList) {
        this.successList = successList;
    }
    public List<SecurityLoginRoleDeleteIterInfo> getSuccessList() {
        return successList;
    }
    public SecurityLoginRoleDeleteIterResponse withSuccessList(List<SecurityLoginRoleDeleteIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    public SecurityLoginRoleDeleteIterResponse withSuccessList(SecurityLoginRoleDeleteIterInfo... successList) {
        this.successList = new ArrayList<SecurityLoginRoleDeleteIterInfo>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleDeleteIterResponse)) {
            return false;
        }
        SecurityLoginRoleDeleteIterResponse rhs = ((SecurityLoginRoleDeleteIterResponse) obj);
        // The list fields compare element by element, in order, through List.equals. The same
        // entries in a different order, or null against an empty list, therefore make two
        // responses unequal.
        return new EqualsBuilder()
            .append(failureList, rhs.failureList)
            .append(nextTag, rhs.nextTag)
            .append(numFailed, rhs.numFailed)
            .append(numSucceeded, rhs.numSucceeded)
            .append(successList, rhs.successList)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. Because some paths store lists by reference,
        // changing a caller's list after it is set also changes this object's hash.
        return new HashCodeBuilder()
            .append(failureList)
            .append(nextTag)
            .append(numFailed)
            .append(numSucceeded)
            .append(successList)
            .toHashCode();
    }

}
