package com.soltevo.ontap.api.vserver;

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
 * Modify vservers. These APIs operate on virtual servers (vservers). The vserver-modify APIs operate on a single vserver; the vserver-modify-iter
 * API operates on all vservers matching a query.
 * 
 */
@Api("vserver-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverModifyIterResponse implements APIResponse<VserverModifyIterRequest>, Serializable {
    // Serialization compatibility depends on this id remaining fixed while the fields stay the
    // same.
    private static final long serialVersionUID = 1L;

    // Null when the element was absent, which differs from an empty list, so callers must check
    // for null before iterating.
    private List<VserverModifyIterInfo> failureList;
    private String nextTag;
    private Integer numFailed;
    private Integer numSucceeded;
    private List<VserverModifyIterInfo> successList;

    /**
     * Information about failed vserver modifications.
     * Optional in the OUTPUT.
     * This is a list of at type "vserver-modify-iter-info".
     * 
     * @param failureList
     */
    @Output("failure-list")
    @Type("vserver-modify-iter-info[]")
    @Optional
    public void setFailureList(List<VserverModifyIterInfo> failureList) {
        // Keeps the caller's list itself, so later changes to that list show up in this response.
        this.failureList = failureList;
    }

    /**
     * Getter method for failureList.
     * @see #setFailureList(List<VserverModifyIterInfo>)
     * @return The failureList
     */
    public List<VserverModifyIterInfo> getFailureList() {
        return this.failureList;
    }

    /**
     * Setter method for failureList, returns this.
     * 
     * @param failureList
     * @see #setFailureList(List<VserverModifyIterInfo>)
     */
    public VserverModifyIterResponse withFailureList(List<VserverModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Setter method for failureList, returns this.
     * 
     * @param failureList
     * @see #setFailureList(List<VserverModifyIterInfo>)
     */
    public VserverModifyIterResponse withFailureList(VserverModifyIterInfo... failureList) {
        // Copies the varargs into a new ArrayList because Arrays.asList gives a fixed-size view
        // backed by the array; the copy can grow and does not track the array. Passing a null
        // array throws.
        this.failureList = new ArrayList<VserverModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }
    /**
     * The tag is an optional component of the output. If this tag value is returned, not all modifications could be done in this iteration.
     * Reissuing the command with this tag will attempt to modify the rest of the entries.
     * Optional in the OUTPUT.
     * 
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A non-null value means more matches remain; a caller looping on this should stop once it
        // is null.
        this.nextTag = nextTag;
    }

    /**
     * Getter method for nextTag.
     * @see #setNextTag(String)
     * @return The nextTag
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Setter method for nextTag, returns this.
     * 
     * @param nextTag
     * @see #setNextTag(String)
     */
    public VserverModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    /**
     * The number of vservers for which modification failed.
     * Optional in the OUTPUT.
     * 
     * @param numFailed
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        // Declared 0 to 100, in line with the request's max-records cap of 100 per call; nothing
        // checks the bound here.
        this.numFailed = numFailed;
    }

    /**
     * Getter method for numFailed.
     * @see #setNumFailed(Integer)
     * @return The numFailed
     */
    public Integer getNumFailed() {
        return this.numFailed;
    }

    /**
     * Setter method for numFailed, returns this.
     * 
     * @param numFailed
     * @see #setNumFailed(Integer)
     */
    public VserverModifyIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }
    /**
     * The number of vservers for which modification was successful.
     * Optional in the OUTPUT.
     * 
     * @param numSucceeded
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    /**
     * Getter method for numSucceeded.
     * @see #setNumSucceeded(Integer)
     * @return The numSucceeded
     */
    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }

    /**
     * Setter method for numSucceeded, returns this.
     * 
     * @param numSucceeded
     * @see #setNumSucceeded(Integer)
     */
    public VserverModifyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }
    /**
     * Information about successful vserver modifications.
     * Optional in the OUTPUT.
     * This is a list of at type "vserver-modify-iter-info".
     * 
     * @param successList
     */
    @Output("success-list")
    @Type("vserver-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<VserverModifyIterInfo> successList) {
        this.successList = successList;
    }

    /**
     * Getter method for successList.
     * @see #setSuccessList(List<VserverModifyIterInfo>)
     * @return The successList
     */
    public List<VserverModifyIterInfo> getSuccessList() {
        return this.successList;
    }

    /**
     * Setter method for successList, returns this.
     * 
     * @param successList
     * @see #setSuccessList(List<VserverModifyIterInfo>)
     */
    public VserverModifyIterResponse withSuccessList(List<VserverModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * Setter method for successList, returns this.
     * 
     * @param successList
     * @see #setSuccessList(List<VserverModifyIterInfo>)
     */
    public VserverModifyIterResponse withSuccessList(VserverModifyIterInfo... successList) {
        // Same copying as the failure-list varargs form, so the result can grow and is separate
        // from the array.
        this.successList = new ArrayList<VserverModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    // Lists are compared by List.equals, which depends on order, so the same entries in a
    // different order make the responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof VserverModifyIterResponse)) {
            return false;
        }
        VserverModifyIterResponse that = (VserverModifyIterResponse) obj;
        return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
    }

    // Hashes the same five fields used by equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }

}
