/*
 * Carries the results of the "snapmirror-resync-iter" call: counts of succeeded and failed
 * objects, optional lists of per-object SnapmirrorResyncIterInfo entries, and a paging tag. Values
 * arrive through the @Output-annotated setters or the chaining with-methods. Each list has two
 * with-methods, one that keeps the caller's list and one that copies varargs into a new list.
 * equals and hashCode both cover all five fields.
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

@Api("snapmirror-resync-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorResyncIterResponse implements APIResponse<SnapmirrorResyncIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set, and held separately from numFailed; nothing in the class compares the list
    // size with that count.
    private List<SnapmirrorResyncIterInfo> failureList;
    private String nextTag;
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SnapmirrorResyncIterInfo> successList;

    /**
     * List of SnapmirrorResyncIterInfo elements for the failed objects
     */
    @Output("failure-list")
    @Type("snapmirror-resync-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorResyncIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<SnapmirrorResyncIterInfo> getFailureList() {
        return failureList;
    }

    // Keeps the caller's list reference, so later edits to that list show up in this response and
    // in its equals and hashCode results.
    public SnapmirrorResyncIterResponse withFailureList(List<SnapmirrorResyncIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies the elements into a new resizable ArrayList, whereas Arrays.asList alone gives a
    // fixed-size list backed by the passed array; calling it with no arguments yields an empty
    // list, not null.
    public SnapmirrorResyncIterResponse withFailureList(SnapmirrorResyncIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * A tag used for paginating the records
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Output counterpart of the request's tag input; stored as given, null when absent.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SnapmirrorResyncIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of failed objects
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        // Declared range 0 to 100, the same upper bound as max-records on the request; the value
        // is stored unchecked.
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return numFailed;
    }

    public SnapmirrorResyncIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Number of successful objects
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

    public SnapmirrorResyncIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * List of SnapmirrorResyncIterInfo elements for the successful objects
     */
    @Output("success-list")
    @Type("snapmirror-resync-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorResyncIterInfo> successList) {
        this.successList = successList;
    }

    public List<SnapmirrorResyncIterInfo> getSuccessList() {
        return successList;
    }

    // Like the failure-list variant, keeps the passed reference rather than copying it.
    public SnapmirrorResyncIterResponse withSuccessList(List<SnapmirrorResyncIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Same copying as the varargs failure-list method, so the stored list is independent of the
    // passed array.
    public SnapmirrorResyncIterResponse withSuccessList(SnapmirrorResyncIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorResyncIterResponse)) {
            return false;
        }
        SnapmirrorResyncIterResponse that = (SnapmirrorResyncIterResponse) obj;
        // Every one of the five fields must match; list fields compare element by element in order
        // via List.equals.
        return new EqualsBuilder().append(this.failureList, that.failureList)
                .append(this.nextTag, that.nextTag).append(this.numFailed, that.numFailed)
                .append(this.numSucceeded, that.numSucceeded)
                .append(this.successList, that.successList).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so the two stay consistent; list hashes
        // depend on element order and on each element's hashCode.
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag)
                .append(this.numFailed).append(this.numSucceeded).append(this.successList)
                .toHashCode();
    }
}
