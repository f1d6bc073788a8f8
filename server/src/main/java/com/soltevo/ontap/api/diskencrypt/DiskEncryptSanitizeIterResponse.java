package com.soltevo.ontap.api.diskencrypt;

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
 * Response to disk-encrypt-sanitize-iter. It has the same shape as the modify-iter response, but
 * its entries are DiskEncryptSanitizeIterInfo.
 */
@Api("disk-encrypt-sanitize-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptSanitizeIterResponse implements APIResponse<DiskEncryptSanitizeIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The lists are filled only when the request asked for them. The counts are reported
     * separately, so a list may be null even when its count is nonzero.
     */
    private List<DiskEncryptSanitizeIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<DiskEncryptSanitizeIterInfo> successList;

    /**
	 * This element contains all the data when a sanitization operation fails.
	 *
	 * @param failureList
	 *     This element contains all the data when a sanitization operation
	 *     fails.
	 */
    @Output("failure-list")
    @Type("disk-encrypt-sanitize-iter-info[]")
    @Optional
    public void setFailureList(List<DiskEncryptSanitizeIterInfo> failureList) {
        // The list is stored by reference, with no copy.
        this.failureList = failureList;
    }

    public List<DiskEncryptSanitizeIterInfo> getFailureList() {
        return failureList;
    }

    public DiskEncryptSanitizeIterResponse withFailureList(List<DiskEncryptSanitizeIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * The varargs are copied into a new mutable ArrayList. An empty call gives an empty list, not
     * null.
     */
    public DiskEncryptSanitizeIterResponse withFailureList(DiskEncryptSanitizeIterInfo... failureList) {
        this.failureList = new ArrayList<DiskEncryptSanitizeIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
	 * Tag for the next request to continue where the current iteration left off.
	 *
	 * @param nextTag
	 *     Tag for the next request to continue where the current iteration left
	 *     off.
	 */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // When nextTag is null, there are no further pages to request.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public DiskEncryptSanitizeIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
	 * This element indicates the number of failed sanitization operations.
	 *
	 * @param numFailed
	 *     This element indicates the number of failed sanitization operations.
	 */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        // A Long covers the range 0 to 4294967295. Null means the element was absent.
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public DiskEncryptSanitizeIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
	 * This element indicates the number of successful sanitization operations.
	 *
	 * @param numSucceeded
	 *     This element indicates the number of successful sanitization
	 *     operations.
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

    public DiskEncryptSanitizeIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
	 * This element contains all the data produced by the successful sanitization
	 * operations.
	 *
	 * @param successList
	 *     This element contains all the data produced by the successful
	 *     sanitization operations.
	 */
    @Output("success-list")
    @Type("disk-encrypt-sanitize-iter-info[]")
    @Optional
    public void setSuccessList(List<DiskEncryptSanitizeIterInfo> successList) {
        // The list is stored by reference, so later changes by the caller are visible here.
        this.successList = successList;
    }

    public List<DiskEncryptSanitizeIterInfo> getSuccessList() {
        return successList;
    }

    public DiskEncryptSanitizeIterResponse withSuccessList(List<DiskEncryptSanitizeIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public DiskEncryptSanitizeIterResponse withSuccessList(DiskEncryptSanitizeIterInfo... successList) {
        this.successList = new ArrayList<DiskEncryptSanitizeIterInfo>(Arrays.asList(successList));
        return this;
    }

    /**
     * Lists are compared element by element in order, and null does not equal an empty list.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptSanitizeIterResponse)) {
            return false;
        }
        DiskEncryptSanitizeIterResponse rhs = ((DiskEncryptSanitizeIterResponse) obj);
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
        return new HashCodeBuilder()
            .append(failureList)
            .append(nextTag)
            .append(numFailed)
            .append(numSucceeded)
            .append(successList)
            .toHashCode();
    }

}
