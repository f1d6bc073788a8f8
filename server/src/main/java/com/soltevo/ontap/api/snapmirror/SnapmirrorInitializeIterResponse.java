/*
 * Holds the result of a snapmirror-initialize-iter call: counts of relationships that succeeded
 * and failed, optional lists of per-relationship SnapmirrorInitializeIterInfo records, and a next
 * tag. It implements APIResponse parameterised with SnapmirrorInitializeIterRequest, the reverse
 * of the request's type link. Besides the usual annotated setter, getter and with-method, each
 * list field has a varargs with-method that builds a fresh ArrayList. equals and hashCode cover
 * all five fields, comparing the lists element by element in order.
 */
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
 * Response for the &apos;snapmirror-initialize-iter&apos; API
 */
@Api("snapmirror-initialize-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorInitializeIterResponse implements APIResponse<SnapmirrorInitializeIterRequest>, Serializable {
    private static final long serialVersionUID = 1;

    // Lists stay null unless set. A null list and an empty list are not equal under equals,
    // because EqualsBuilder only treats two nulls as a match.
    private List<SnapmirrorInitializeIterInfo> failureList;
    private String nextTag;
    // numFailed and numSucceeded are set independently of the lists, so nothing here keeps a count
    // equal to its list's size. A response can report numFailed 3 with a null failureList.
    private Long numFailed;
    private Long numSucceeded;
    private List<SnapmirrorInitializeIterInfo> successList;

    /**
     * List of relationships on which the operation failed (see input element &quot;return-failure-list&quot;).
     */
    @Output("failure-list")
    @Type("snapmirror-initialize-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorInitializeIterInfo> failureList) {
        // Keeps the caller's list itself. Later adds or removes on that list show through
        // getFailureList and change hashCode.
        this.failureList = failureList;
    }
    public List<SnapmirrorInitializeIterInfo> getFailureList() {
        return this.failureList;
    }
    public SnapmirrorInitializeIterResponse withFailureList(List<SnapmirrorInitializeIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    // Copies the varargs array into a new ArrayList. Arrays.asList alone would be fixed-size and
    // backed by the array, so add would throw and later writes to the array would show through.
    // Calling it with no arguments stores an empty list, not null.
    public SnapmirrorInitializeIterResponse withFailureList(SnapmirrorInitializeIterInfo... failureList) {
        this.failureList = new ArrayList<SnapmirrorInitializeIterInfo>(Arrays.asList( failureList ));
        return this;
    }

    /**
     * Contains the last relationship from the specified set of relationships to which the operation was applied. See also the description of the same named field in the input.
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
    public SnapmirrorInitializeIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of relationships where the operation failed
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }
    public Long getNumFailed() {
        return this.numFailed;
    }
    public SnapmirrorInitializeIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Number of relationships where the operation succeeded
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }
    public Long getNumSucceeded() {
        return this.numSucceeded;
    }
    public SnapmirrorInitializeIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * List of relationships where the operation succeeded (see input element &quot;return-success-list&quot;).
     */
    @Output("success-list")
    @Type("snapmirror-initialize-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorInitializeIterInfo> successList) {
        this.successList = successList;
    }
    public List<SnapmirrorInitializeIterInfo> getSuccessList() {
        return this.successList;
    }
    public SnapmirrorInitializeIterResponse withSuccessList(List<SnapmirrorInitializeIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    // The same copy as the varargs withFailureList. For example, withSuccessList(a, b) stores a
    // two-element list [a, b] that can still be grown.
    public SnapmirrorInitializeIterResponse withSuccessList(SnapmirrorInitializeIterInfo... successList) {
        this.successList = new ArrayList<SnapmirrorInitializeIterInfo>(Arrays.asList( successList ));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SnapmirrorInitializeIterResponse)) { return false; }

        SnapmirrorInitializeIterResponse that = (SnapmirrorInitializeIterResponse) obj;
        // List fields compare through List.equals, so [a, b] and [b, a] differ even though they
        // hold the same elements.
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
        // Lists hash through List.hashCode, which depends on element order and on each element's
        // own hashCode.
        return new HashCodeBuilder()
                    .append(this.failureList)
                    .append(this.nextTag)
                    .append(this.numFailed)
                    .append(this.numSucceeded)
                    .append(this.successList)
                    .toHashCode();
    }
}
