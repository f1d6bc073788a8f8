/*
 * Holds the result of the ems-mail-history-destroy-iter call as a mutable bean. Its annotated
 * setters map each output element (failure-list, success-list, num-failed, num-succeeded and
 * next-tag) onto a field. Each field has a setter carrying the wire metadata, a plain getter, and
 * chainable with-methods that return this, so a response can be built in one expression. Every
 * output is marked optional, so any getter may return null when its element was absent. The
 * generic parameter pairs the type with EmsMailHistoryDestroyIterRequest, and equals and hashCode
 * compare all five fields so responses behave as values.
 */
package com.soltevo.ontap.api.ems;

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
 * Delete entries from the mail history
 *
 * <p>The "ems-mail-history-destroy-iter" API deletes entries from the mail history.</p>
 */

@Api("ems-mail-history-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsMailHistoryDestroyIterResponse implements APIResponse<EmsMailHistoryDestroyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Entries that could not be deleted, or null when absent. It is set independently of
     * numFailed; nothing here derives the count from the list or checks that they agree.
     */
    private List<EmsMailHistoryDestroyIterInfo> failureList;

    @Output("failure-list")
    @Type("ems-mail-history-destroy-iter-info[]")
    @Optional
    public void setFailureList(List<EmsMailHistoryDestroyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<EmsMailHistoryDestroyIterInfo> getFailureList() {
        return this.failureList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * response.
     */
    public EmsMailHistoryDestroyIterResponse withFailureList(List<EmsMailHistoryDestroyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the result is mutable and detached from the
     * passed array. Calling it with no arguments gives an empty list rather than null.
     */
    public EmsMailHistoryDestroyIterResponse withFailureList(EmsMailHistoryDestroyIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Continuation tag for the output; null when the element is absent.
     */
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public EmsMailHistoryDestroyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Held as a Long because the declared upper bound 2^32-1 (4294967295) exceeds
     * Integer.MAX_VALUE (2147483647).
     */
    private Long numFailed;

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

    public EmsMailHistoryDestroyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * The declared range is 0 to 100, which fits in an Integer. The setter stores whatever it is
     * given, without enforcing the range.
     */
    private Integer numSucceeded;

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }

    public EmsMailHistoryDestroyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    private List<EmsMailHistoryDestroyIterInfo> successList;

    @Output("success-list")
    @Type("ems-mail-history-destroy-iter-info[]")
    @Optional
    public void setSuccessList(List<EmsMailHistoryDestroyIterInfo> successList) {
        this.successList = successList;
    }

    public List<EmsMailHistoryDestroyIterInfo> getSuccessList() {
        return this.successList;
    }

    public EmsMailHistoryDestroyIterResponse withSuccessList(List<EmsMailHistoryDestroyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public EmsMailHistoryDestroyIterResponse withSuccessList(EmsMailHistoryDestroyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMailHistoryDestroyIterResponse)) {
            return false;
        }

        EmsMailHistoryDestroyIterResponse that = (EmsMailHistoryDestroyIterResponse) obj;

        // Fields are compared in declaration order with null-safe equals. Two lists match only
        // with equal elements in the same order, and a null list never equals an empty one.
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
        // Appends the same fields in the same order as equals, so equal responses produce equal
        // hash codes.
        return new HashCodeBuilder()
                .append(this.failureList)
                .append(this.nextTag)
                .append(this.numFailed)
                .append(this.numSucceeded)
                .append(this.successList)
                .toHashCode();
    }
}
