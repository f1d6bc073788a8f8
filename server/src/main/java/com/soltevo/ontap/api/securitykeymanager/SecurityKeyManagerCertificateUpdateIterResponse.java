/*
 * Response of the security-key-manager-certificate-update-iter call: optional success and failure
 * lists of SecurityKeyManagerCertificateUpdateIterInfo entries, succeeded and failed counts, and a
 * next-tag string. Its generic parameter and shared @Api name pair it with
 * SecurityKeyManagerCertificateUpdateIterRequest. Each list field has two chaining setters: one
 * stores a given List as it is, and one copies varargs into a new ArrayList. equals and hashCode
 * take all five fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-certificate-update-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerCertificateUpdateIterResponse implements
        APIResponse<SecurityKeyManagerCertificateUpdateIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<SecurityKeyManagerCertificateUpdateIterInfo> failureList;
    private String nextTag;
    /**
     * The counts are separate fields from the lists, and nothing here ties numFailed to
     * failureList.size(); each is set on its own.
     */
    private Long numFailed;
    private Long numSucceeded;
    private List<SecurityKeyManagerCertificateUpdateIterInfo> successList;

    @Output(value = "failure-list")
    @Type(value = "security-key-manager-certificate-update-iter-info[]")
    @Optional
    public void setFailureList(List<SecurityKeyManagerCertificateUpdateIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<SecurityKeyManagerCertificateUpdateIterInfo> getFailureList() {
        return failureList;
    }

    public SecurityKeyManagerCertificateUpdateIterResponse withFailureList(
            List<SecurityKeyManagerCertificateUpdateIterInfo> failureList) {
        // Stores the caller's list by reference, so later changes the caller makes to it show up
        // in this response and in equals and hashCode.
        this.failureList = failureList;
        return this;
    }

    /**
     * A bare null argument matches both overloads and does not compile, so cast it to pick one. A
     * null array cast this way reaches Arrays.asList, which throws NullPointerException.
     */
    public SecurityKeyManagerCertificateUpdateIterResponse withFailureList(
            SecurityKeyManagerCertificateUpdateIterInfo... failureList) {
        // Copies into a new ArrayList so the stored list can grow, unlike the fixed-size view
        // Arrays.asList returns. With no arguments it stores an empty list, not null;
        // withFailureList(a, b) stores [a, b].
        this.failureList = new ArrayList<SecurityKeyManagerCertificateUpdateIterInfo>(Arrays.asList(failureList));
        return this;
    }

    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SecurityKeyManagerCertificateUpdateIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output(value = "num-failed")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public SecurityKeyManagerCertificateUpdateIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output(value = "num-succeeded")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return numSucceeded;
    }

    public SecurityKeyManagerCertificateUpdateIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output(value = "success-list")
    @Type(value = "security-key-manager-certificate-update-iter-info[]")
    @Optional
    public void setSuccessList(List<SecurityKeyManagerCertificateUpdateIterInfo> successList) {
        this.successList = successList;
    }

    public List<SecurityKeyManagerCertificateUpdateIterInfo> getSuccessList() {
        return successList;
    }

    public SecurityKeyManagerCertificateUpdateIterResponse withSuccessList(
            List<SecurityKeyManagerCertificateUpdateIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public SecurityKeyManagerCertificateUpdateIterResponse withSuccessList(
            SecurityKeyManagerCertificateUpdateIterInfo... successList) {
        // Follows the same copying rule as the varargs failure-list form. The two lists are
        // separate fields and share entries only if the caller passes the same objects to both.
        this.successList = new ArrayList<SecurityKeyManagerCertificateUpdateIterInfo>(Arrays.asList(successList));
        return this;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerCertificateUpdateIterResponse))
            return false;
        SecurityKeyManagerCertificateUpdateIterResponse rhs = (SecurityKeyManagerCertificateUpdateIterResponse) obj;
        // List fields compare with List.equals, so two responses are equal only if their lists
        // hold equal entries in the same order; a null list and an empty list count as different.
        return new EqualsBuilder().append(failureList, rhs.failureList).append(nextTag, rhs.nextTag)
                .append(numFailed, rhs.numFailed).append(numSucceeded, rhs.numSucceeded)
                .append(successList, rhs.successList).isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().append(failureList).append(nextTag).append(numFailed).append(numSucceeded)
                .append(successList).toHashCode();
    }
}
