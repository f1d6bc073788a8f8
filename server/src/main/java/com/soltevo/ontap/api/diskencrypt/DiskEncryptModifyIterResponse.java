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
 * Response to the disk-encrypt-modify-iter call. It holds the counts and, when requested, the
 * per-disk results, along with the tag for continuing iteration. Every field may be null when the
 * reply omits it.
 */
@Api("disk-encrypt-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptModifyIterResponse implements APIResponse<DiskEncryptModifyIterRequest>, Serializable {

    /**
     * Changing the fields of this class can break deserialization of instances serialized earlier,
     * because the version id stays fixed at 1.
     */
    private static final long serialVersionUID = 1L;

    private List<DiskEncryptModifyIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<DiskEncryptModifyIterInfo> successList;

    /**
	 * This element contains all the data when a modification or query fails.
	 *
	 * @param failureList
	 *     This element contains all the data when a modification or query
	 *     fails.
	 */
    @Output("failure-list")
    @Type("disk-encrypt-modify-iter-info[]")
    @Optional
    public void setFailureList(List<DiskEncryptModifyIterInfo> failureList) {
        // The list is stored as passed, with no copy, so later changes the caller makes to it show
        // up in this response.
        this.failureList = failureList;
    }

    public List<DiskEncryptModifyIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * This is a fluent form of setFailureList. It keeps the caller's list reference and returns
     * this object for chaining.
     */
    public DiskEncryptModifyIterResponse withFailureList(List<DiskEncryptModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * The array is copied into a new ArrayList, so the stored list can grow and is not backed by
     * the array. A call with no arguments stores an empty list, not null.
     */
    public DiskEncryptModifyIterResponse withFailureList(DiskEncryptModifyIterInfo... failureList) {
        this.failureList = new ArrayList<DiskEncryptModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
	 * This tag is used when iteration across multiple API calls is required to
	 * complete the request.
	 *
	 * @param nextTag
	 *     This tag is used when iteration across multiple API calls is required
	 *     to complete the request.
	 */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null tag means the reply carried no next-tag element.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    /**
     * This is a fluent form of setNextTag.
     */
    public DiskEncryptModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
	 * This element indicates the number of failed mods or query operations.
	 *
	 * @param numFailed
	 *     This element indicates the number of failed mods or query operations.
	 */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        // A Long is used because the declared range goes up to 2^32-1 (4294967295), which is
        // beyond the maximum of an int. Null means the count was absent, not zero.
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public DiskEncryptModifyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
	 * This element indicates the number of successful mods or query operations.
	 *
	 * @param numSucceeded
	 *     This element indicates the number of successful mods or query
	 *     operations.
	 */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        // The range is the same as for numFailed, 0 to 2^32-1. Null means the element was absent.
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return numSucceeded;
    }

    public DiskEncryptModifyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
	 * This element contains all the data produced by the successful mods or
	 * query operations.
	 *
	 * @param successList
	 *     This element contains all the data produced by the successful mods or
	 *     query operations.
	 */
    @Output("success-list")
    @Type("disk-encrypt-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<DiskEncryptModifyIterInfo> successList) {
        // The list is stored by reference, with no defensive copy.
        this.successList = successList;
    }

    public List<DiskEncryptModifyIterInfo> getSuccessList() {
        return successList;
    }

    public DiskEncryptModifyIterResponse withSuccessList(List<DiskEncryptModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * The varargs are copied into a mutable ArrayList. An empty call stores an empty list.
     */
    public DiskEncryptModifyIterResponse withSuccessList(DiskEncryptModifyIterInfo... successList) {
        this.successList = new ArrayList<DiskEncryptModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    /**
     * Equality covers all five fields. Two lists are equal only when they hold equal elements in
     * the same order, and a null list does not equal an empty list.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptModifyIterResponse)) {
            return false;
        }
        DiskEncryptModifyIterResponse rhs = ((DiskEncryptModifyIterResponse) obj);
        return new EqualsBuilder()
            .append(failureList, rhs.failureList)
            .append(nextTag, rhs.nextTag)
            .append(numFailed, rhs.numFailed)
            .append(numSucceeded, rhs.numSucceeded)
            .append(successList, rhs.successList)
            .isEquals();
    }

    /**
     * The hash covers the same fields as equals, so equal responses produce equal hashes.
     */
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
