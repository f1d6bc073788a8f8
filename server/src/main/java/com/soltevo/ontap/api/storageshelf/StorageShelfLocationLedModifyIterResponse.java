/*
 * Holds the result of the "storage-shelf-location-led-modify-iter" call, and is tied to
 * StorageShelfLocationLedModifyIterRequest through APIResponse. It carries lists of per-location
 * entries that succeeded and that failed, counts of each, and a next-tag string. Annotations on
 * each setter map it to an output element name and wire type. Getters, setters and fluent
 * with-methods all read and write the same five fields. equals and hashCode compare that same
 * field set.
 */
package com.soltevo.ontap.api.storageshelf;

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
 * Set the led status of the specified shelf location/s.
 */

@Api("storage-shelf-location-led-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageShelfLocationLedModifyIterResponse implements APIResponse<StorageShelfLocationLedModifyIterRequest>, Serializable {

    // An explicit serial version means Java serialization does not derive one from the class
    // shape.
    private static final long serialVersionUID = 1L;
    // Every output is optional and no field has a default, so each stays null until a setter or
    // with-method assigns it.
    private List<StorageShelfLocationLedModifyIterInfo> failureList;
    private String nextTag;
    // The count is a Long because the declared range reaches 2^32-1 (4294967295), which is above
    // int's maximum of 2147483647.
    private Long numFailed;
    private Long numSucceeded;
    private List<StorageShelfLocationLedModifyIterInfo> successList;

    /*
     * <p>This field contains the failure-list for this API</p>
     */

    @Output("failure-list")
    @Type("storage-shelf-location-led-modify-iter-info[]")
    @Optional
    public void setFailureList(List<StorageShelfLocationLedModifyIterInfo> failureList) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // this response.
        this.failureList = failureList;
    }

    public List<StorageShelfLocationLedModifyIterInfo> getFailureList() {
        return failureList;
    }

    public StorageShelfLocationLedModifyIterResponse withFailureList(List<StorageShelfLocationLedModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // The varargs overload copies into a new ArrayList, because Arrays.asList is fixed-size and
    // backed by the array. For example, withFailureList(a, b) yields a growable two-element list,
    // and a call with no arguments yields an empty list rather than null.
    public StorageShelfLocationLedModifyIterResponse withFailureList(StorageShelfLocationLedModifyIterInfo... failureList) {
        this.failureList = new ArrayList<StorageShelfLocationLedModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /*
     * <p>This field contains the next-tag for this API</p>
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

    public StorageShelfLocationLedModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /*
     * <p>This field contains the num-failed for this API</p>
     */

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        // The setter does not check the @Range bounds, so a negative or oversized value is stored
        // unchanged.
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public StorageShelfLocationLedModifyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /*
     * <p>This field contains the num-succeeded for this API</p>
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

    public StorageShelfLocationLedModifyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /*
     * <p>This field contains the success-list for this API</p>
     */

    @Output("success-list")
    @Type("storage-shelf-location-led-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<StorageShelfLocationLedModifyIterInfo> successList) {
        // Like setFailureList, keeps the caller's list reference rather than copying it.
        this.successList = successList;
    }

    public List<StorageShelfLocationLedModifyIterInfo> getSuccessList() {
        return successList;
    }

    public StorageShelfLocationLedModifyIterResponse withSuccessList(List<StorageShelfLocationLedModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Same copying rule as the varargs withFailureList, so the stored list is independent of the
    // argument array.
    public StorageShelfLocationLedModifyIterResponse withSuccessList(StorageShelfLocationLedModifyIterInfo... successList) {
        this.successList = new ArrayList<StorageShelfLocationLedModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // An identity check skips the field comparison when both references are the same object.
        if (obj == this) return true;
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof StorageShelfLocationLedModifyIterResponse)) return false;
        StorageShelfLocationLedModifyIterResponse that = (StorageShelfLocationLedModifyIterResponse) obj;
        // Lists compare element by element in order, so the same entries in a different order are
        // not equal.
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
        // Appends exactly the fields equals compares, so equal responses always produce the same
        // hash.
        return new HashCodeBuilder()
            .append(failureList)
            .append(nextTag)
            .append(numFailed)
            .append(numSucceeded)
            .append(successList)
            .toHashCode();
    }
}
