package com.soltevo.ontap.api.snapmirror;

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
 * Both this class and the request carry the api name "snapmirror-destroy-iter"; the generic
 * parameter ties this response to its request type.
 */
@Api("snapmirror-destroy-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorDestroyIterResponse implements APIResponse<SnapmirrorDestroyIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null when the server leaves the element out, for example when return-failure-list is
    // false, so callers must check for null before iterating.
    private List<SnapmirrorDestroyIterInfo> failureList;

    // Send this back as the request tag to continue the iteration; when it is null, no further
    // call is indicated.
    private String nextTag;

    // Long to hold the full range up to 2^32-1. It counts all failures, so it can exceed the size
    // of failureList when that list is suppressed.
    private Long numFailed;

    private Long numSucceeded;

    private List<SnapmirrorDestroyIterInfo> successList;

    
    /**
     * Sets the failure-list variable.
     * <p>
     * A list of errors in the form of each SnapMirror relationship key followed by the error code and the error message. The model-name element form each SnapMirror relationship key is omitted as client applications can attach to SnapMirror during a query.<p>Attributes: optional-output<p>
     * @param failureList - A List of SnapMirror Relationships with Errors
    */
    @Output("failure-list")
    @Type("snapmirror-destroy-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorDestroyIterInfo> failureList) {
        // The list reference is stored directly, so later changes made by the caller are visible
        // here.
        this.failureList = failureList;
    }

    /**
     * Gets the failure-list variable.
     * <p>
     * A list of errors in the form of each SnapMirror relationship key followed by the error code and the error message. The model-name element form each SnapMirror relationship key is omitted as client applications can attach to SnapMirror during a query.<p>Attributes: optional-output<p>
     * 
    */
    public List<SnapmirrorDestroyIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * Sets the failure-list variable.
     * <p>
     * A list of errors in the form of each SnapMirror relationship key followed by the error code and the error message. The model-name element form each SnapMirror relationship key is omitted as client applications can attach to SnapMirror during a query.<p>Attributes: optional-output<p>
     * @param failureList - A List of SnapMirror Relationships with Errors
     * 
    */
    public SnapmirrorDestroyIterResponse withFailureList(List<SnapmirrorDestroyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Sets the failure-list variable.
     * <p>
     * A list of errors in the form of each SnapMirror relationship key followed by the error code and the error message. The model-name element form each SnapMirror relationship key is omitted as client applications can attach to SnapMirror during a query.<p>Attributes: optional-output<p>
     * @param failureList - A List of SnapMirror Relationships with Errors
     * 
    */
    public SnapmirrorDestroyIterResponse withFailureList(SnapmirrorDestroyIterInfo... failureList) {
        // Arrays.asList gives a fixed-size view of the varargs array; copying it into an ArrayList
        // makes the stored list resizable and separate from that array. An empty varargs call
        // stores an empty list, not null.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }
    
    /**
     * Sets the next-tag variable.
     * <p>
     * The value specified as next-tag in a subsequent call to continue fetching the next set of SnapMirror relationships.<p>Attributes: optional-output<p>
     * @param nextTag - Next Tag
    */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Gets the next-tag variable.
     * <p>
     * The value specified as next-tag in a subsequent call to continue fetching the next set of SnapMirror relationships.<p>Attributes: optional-output<p>
     * 
    */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets the next-tag variable.
     * <p>
     * The value specified as next-tag in a subsequent call to continue fetching the next set of SnapMirror relationships.<p>Attributes: optional-output<p>
     * @param nextTag - Next Tag
     * 
    */
    public SnapmirrorDestroyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * Sets the num-failed variable.
     * <p>
     * The total number of SnapMirror relationships that failed to be destroyed.<p>Attributes: optional-output<p>The number of digits the input value can have: <code>10</code><p>
     * @param numFailed - Number of Failed Operations
    */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    /**
     * Gets the num-failed variable.
     * <p>
     * The total number of SnapMirror relationships that failed to be destroyed.<p>Attributes: optional-output<p>The number of digits the input value can have: <code>10</code><p>
     * 
    */
    public Long getNumFailed() {
        return numFailed;
    }

    /**
     * Sets the num-failed variable.
     * <p>
     * The total number of SnapMirror relationships that failed to be destroyed.<p>Attributes: optional-output<p>The number of digits the input value can have: <code>10</code><p>
     * @param numFailed - Number of Failed Operations
     * 
    */
    public SnapmirrorDestroyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }
    
    /**
     * Sets the num-succeeded variable.
     * <p>
     * The total number of SnapMirror relationships successfully destroyed.<p>Attributes: optional-output<p>The number of digits the input value can have: <code>10</code><p>
     * @param numSucceeded - Number of Successful Operations
    */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    /**
     * Gets the num-succeeded variable.
     * <p>
     * The total number of SnapMirror relationships successfully destroyed.<p>Attributes: optional-output<p>The number of digits the input value can have: <code>10</code><p>
     * 
    */
    public Long getNumSucceeded() {
        return numSucceeded;
    }

    /**
     * Sets the num-succeeded variable.
     * <p>
     * The total number of SnapMirror relationships successfully destroyed.<p>Attributes: optional-output<p>The number of digits the input value can have: <code>10</code><p>
     * @param numSucceeded - Number of Successful Operations
     * 
    */
    public SnapmirrorDestroyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }
    
    /**
     * Sets the success-list variable.
     * <p>
     * A list of SnapMirror relationship keys to identify the destroyed SnapMirror relationships.<p>Attributes: optional-output<p>
     * @param successList - A List of Destroyed SnapMirror Relationships
    */
    @Output("success-list")
    @Type("snapmirror-destroy-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorDestroyIterInfo> successList) {
        this.successList = successList;
    }

    /**
     * Gets the success-list variable.
     * <p>
     * A list of SnapMirror relationship keys to identify the destroyed SnapMirror relationships.<p>Attributes: optional-output<p>
     * 
    */
    public List<SnapmirrorDestroyIterInfo> getSuccessList() {
        return successList;
    }

    /**
     * Sets the success-list variable.
     * <p>
     * A list of SnapMirror relationship keys to identify the destroyed SnapMirror relationships.<p>Attributes: optional-output<p>
     * @param successList - A List of Destroyed SnapMirror Relationships
     * 
    */
    public SnapmirrorDestroyIterResponse withSuccessList(List<SnapmirrorDestroyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * Sets the success-list variable.
     * <p>
     * A list of SnapMirror relationship keys to identify the destroyed SnapMirror relationships.<p>Attributes: optional-output<p>
     * @param successList - A List of Destroyed SnapMirror Relationships
     * 
    */
    public SnapmirrorDestroyIterResponse withSuccessList(SnapmirrorDestroyIterInfo... successList) {
        // Copies for the same reason as the varargs failure-list builder, giving a mutable list
        // that does not share the argument array.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorDestroyIterResponse)) 
            return false;
        SnapmirrorDestroyIterResponse that = (SnapmirrorDestroyIterResponse) obj;
        // The lists are compared with List.equals, so order matters and two lists with the same
        // elements in a different order are not equal.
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
        return new HashCodeBuilder()
                .append(this.failureList)
                .append(this.nextTag)
                .append(this.numFailed)
                .append(this.numSucceeded)
                .append(this.successList)
                .toHashCode();
    }
}
