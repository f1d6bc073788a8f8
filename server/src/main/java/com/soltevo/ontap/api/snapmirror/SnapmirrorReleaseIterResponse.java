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
 * Reply half of snapmirror-release-iter. Its api name, families and errno must stay aligned with
 * SnapmirrorReleaseIterRequest.
 */
@Api("snapmirror-release-iter")
@Family(value={"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorReleaseIterResponse implements APIResponse<SnapmirrorReleaseIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Both lists are stored by reference from the List overloads. Later changes to the caller's
    // list show through this object, and a null list stays null.
    private List<SnapmirrorReleaseIterInfo> failureList;
    // Feed this value into SnapmirrorReleaseIterRequest.setTag to fetch the next page. When it is
    // absent it stays null.
    private String nextTag;
    // Counts use Long so that the declared 0 to 2^32-1 range fits. They are kept separately from
    // the lists, so they may be set even when the lists were not requested.
    private Long numFailed;
    private Long numSucceeded;
    private List<SnapmirrorReleaseIterInfo> successList;

    
    /**
     * Returns the failure-list element.
     * @return The failure-list
     */
    public List<SnapmirrorReleaseIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * Sets a new failure-list element.
     * @param failureList The failure-list to set
     */
    @Output("failure-list")
    @Type("snapmirror-release-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorReleaseIterInfo> failureList) {
        this.failureList = failureList;
    }

        
    /**
     * Set the failure-list element.
     * @param failureList The failure-list to set
     * @return SnapmirrorReleaseIterResponse object for method chaining.
     */
    public SnapmirrorReleaseIterResponse withFailureList(List<SnapmirrorReleaseIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

        
    /**
     * Set the failure-list element.
     * @param failureList The failure-list to set
     * @return SnapmirrorReleaseIterResponse object for method chaining.
     */
    public SnapmirrorReleaseIterResponse withFailureList(SnapmirrorReleaseIterInfo...failureList) {
        // The varargs form copies into a fresh ArrayList, so the result can be resized, unlike the
        // fixed-size view from Arrays.asList. With no arguments it yields an empty list, not null.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Returns the next-tag element.
     * @return The next-tag
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets a new next-tag element.
     * @param nextTag The next-tag to set
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

        
    /**
     * Set the next-tag element.
     * @param nextTag The next-tag to set
     * @return SnapmirrorReleaseIterResponse object for method chaining.
     */
    public SnapmirrorReleaseIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

        
    /**
     * Returns the num-failed element.
     * @return The num-failed
     */
    public Long getNumFailed() {
        return numFailed;
    }

    /**
     * Sets a new num-failed element.
     * @param numFailed The num-failed to set
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

        
    /**
     * Set the num-failed element.
     * @param numFailed The num-failed to set
     * @return SnapmirrorReleaseIterResponse object for method chaining.
     */
    public SnapmirrorReleaseIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

        
    /**
     * Returns the num-succeeded element.
     * @return The num-succeeded
     */
    public Long getNumSucceeded() {
        return numSucceeded;
    }

    /**
     * Sets a new num-succeeded element.
     * @param numSucceeded The num-succeeded to set
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

        
    /**
     * Set the num-succeeded element.
     * @param numSucceeded The num-succeeded to set
     * @return SnapmirrorReleaseIterResponse object for method chaining.
     */
    public SnapmirrorReleaseIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

        
    /**
     * Returns the success-list element.
     * @return The success-list
     */
    public List<SnapmirrorReleaseIterInfo> getSuccessList() {
        return successList;
    }

    /**
     * Sets a new success-list element.
     * @param successList The success-list to set
     */
    @Output("success-list")
    @Type("snapmirror-release-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorReleaseIterInfo> successList) {
        this.successList = successList;
    }

        
    /**
     * Set the success-list element.
     * @param successList The success-list to set
     * @return SnapmirrorReleaseIterResponse object for method chaining.
     */
    public SnapmirrorReleaseIterResponse withSuccessList(List<SnapmirrorReleaseIterInfo> successList) {
        this.successList = successList;
        return this;
    }

        
    /**
     * Set the success-list element.
     * @param successList The success-list to set
     * @return SnapmirrorReleaseIterResponse object for method chaining.
     */
    public SnapmirrorReleaseIterResponse withSuccessList(SnapmirrorReleaseIterInfo...successList) {
        // Same copying as the failure-list overload: the result is a resizable ArrayList, and
        // calling with no arguments gives an empty list.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapmirrorReleaseIterResponse)) {
            return false;
        }

        SnapmirrorReleaseIterResponse that = (SnapmirrorReleaseIterResponse) obj;
        // List equality is element by element and depends on order. The same entries in a
        // different order do not compare equal.
        return new EqualsBuilder().append(failureList, that.failureList)
            .append(nextTag, that.nextTag)
            .append(numFailed, that.numFailed)
            .append(numSucceeded, that.numSucceeded)
            .append(successList, that.successList)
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
