/*
 * Carries one batch of snapmirror-check-iter results: success and failure lists of
 * SnapmirrorCheckIterInfo records, their counts, and a nextTag for fetching the following batch.
 * Each output has an annotated setter, a getter and with-methods, and the two lists also get
 * varargs with-methods. The counts are separate fields, so nothing here keeps numFailed equal to
 * failureList.size() or numSucceeded equal to successList.size(). equals and hashCode cover all
 * five fields.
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

@Api("snapmirror-check-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorCheckIterResponse implements APIResponse<SnapmirrorCheckIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

   // <failure-list>
    private List<SnapmirrorCheckIterInfo> failureList;

    // Stores the given list by reference, and getFailureList returns that same list. A change made
    // later through either one therefore shows up in this response, and a null argument stays
    // null.
    @Output("failure-list")
    @Type("snapmirror-check-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorCheckIterInfo> failureList) {
        this.failureList = failureList;
    }

    /**
     * 
     * Details of snapmirror check failures.
     * 
     * @return failureList
     */
    public List<SnapmirrorCheckIterInfo> getFailureList() { return failureList; }

    public SnapmirrorCheckIterResponse withFailureList(List<SnapmirrorCheckIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the list can grow or shrink, unlike the
    // fixed-size view from Arrays.asList, and later writes to the array do not reach it. Calling
    // withFailureList() with no arguments gives an empty list rather than null.
    public SnapmirrorCheckIterResponse withFailureList(SnapmirrorCheckIterInfo... failureList) {
        this.failureList = new ArrayList<SnapmirrorCheckIterInfo>(Arrays.asList(failureList));
        return this;
    }

   // <next-tag>
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * 
     * Tag to be given as input with the next call to snapmirror-check-iter to fetch the next batch of records.
     * 
     * @return nextTag
     */
    public String getNextTag() { return nextTag; }

    public SnapmirrorCheckIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

   // <num-failed>
    private Integer numFailed;

    // The range of 0 to 100 mirrors the 1 to 100 max-records bound of the request; the setter does
    // not enforce it.
    @Output("num-failed")
    @Type("integer")
    @Range(min="0", max="100")
    @Optional
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }

    /**
     * 
     * Number of "failure" records in this response.
     * 
     * @return numFailed
     */
    public Integer getNumFailed() { return numFailed; }

    public SnapmirrorCheckIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

   // <num-succeeded>
    private Integer numSucceeded;

    @Output("num-succeeded")
    @Type("integer")
    @Range(min="0", max="100")
    @Optional
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    /**
     * 
     * Number of "success" records in this response.
     * 
     * @return numSucceeded
     */
    public Integer getNumSucceeded() { return numSucceeded; }

    public SnapmirrorCheckIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

   // <success-list>
    private List<SnapmirrorCheckIterInfo> successList;

    // success-list shares the element type and the storage rules of failure-list: the setter and
    // the List with-method keep the caller's list, while the varargs form copies it.
    @Output("success-list")
    @Type("snapmirror-check-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorCheckIterInfo> successList) {
        this.successList = successList;
    }

    /**
     * 
     * Details of snapmirror check successes.
     * 
     * @return successList
     */
    public List<SnapmirrorCheckIterInfo> getSuccessList() { return successList; }

    public SnapmirrorCheckIterResponse withSuccessList(List<SnapmirrorCheckIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public SnapmirrorCheckIterResponse withSuccessList(SnapmirrorCheckIterInfo... successList) {
        this.successList = new ArrayList<SnapmirrorCheckIterInfo>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCheckIterResponse)) {
            return false;
        }
        SnapmirrorCheckIterResponse rhs = ((SnapmirrorCheckIterResponse) obj);
        // Lists are compared with List.equals, element by element in order, so the same records in
        // a different order make two responses unequal.
        return new EqualsBuilder().append(failureList, rhs.failureList).append(nextTag, rhs.nextTag).append(numFailed, rhs.numFailed).append(numSucceeded, rhs.numSucceeded).append(successList, rhs.successList).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in the same order as equals, with each list contributing its
        // own element-order-dependent hashCode.
        return new HashCodeBuilder().append(failureList).append(nextTag).append(numFailed).append(numSucceeded).append(successList).toHashCode();
    }

}
