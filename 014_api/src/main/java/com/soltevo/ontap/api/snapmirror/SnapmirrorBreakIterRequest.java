/*
 * Holds the inputs of one snapmirror-break-iter call: a SnapmirrorInfo query that selects the
 * relationships, failure controls (continue-on-failure and max-failure-count), a max-records page
 * size, flags that request the success and failure lists, and a tag. The tag links successive
 * calls, because it takes the next-tag value returned in a SnapmirrorBreakIterResponse. Each field
 * keeps the same setter, getter and with-method trio, and equals and hashCode cover all seven
 * fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Breaks one or more SnapMirror relationships. The element <max-failure-count> determines how many failures are tolerated before the transaction errors out.
 *
 */

@Api("snapmirror-break-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorBreakIterRequest implements APIRequest<SnapmirrorBreakIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // The Boolean wrapper fields are null until set, which is distinct from false. The isX getters
    // return that null, and using one directly in an if statement unboxes it and throws
    // NullPointerException.
    private Boolean continueOnFailure;
    // The field is a Long because the range tops out at 2^32-1 = 4294967295, which does not fit in
    // an int, and the minimum of 1 puts zero outside the annotated range.
    private Long maxFailureCount;
    // An Integer is enough here because the annotated range is only 1 to 100.
    private Integer maxRecords;
    // query is the only input in this request that is not marked @Optional.
    private SnapmirrorInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * A value of "true" will ensure that SnapMirror break continues if there is an error encountered with a particular relationship.
     * 
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public SnapmirrorBreakIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The number of failures tolerated before the transaction errors out.
     * 
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    public SnapmirrorBreakIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of snapmirror-break-iter objects desired in the output.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public SnapmirrorBreakIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The query selecting the SnapMirror relationships to break.
     * 
     */
    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        // Stores the SnapmirrorInfo reference itself, so later changes to that object are visible
        // through this request.
        this.query = query;
    }

    public SnapmirrorInfo getQuery() {
        return this.query;
    }

    public SnapmirrorBreakIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Whether to return the failed entries.
     * 
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public SnapmirrorBreakIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Whether to return the successful entries.
     * 
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    public SnapmirrorBreakIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * The tag. Specify the value of the next-tag field of the response message to continue the transaction.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    // Because this returns the same request, the tag from a previous response can be set on the
    // existing object before it is sent again.
    public SnapmirrorBreakIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorBreakIterRequest))
            return false;

        SnapmirrorBreakIterRequest that = (SnapmirrorBreakIterRequest) obj;
        // query is compared through SnapmirrorInfo's own equals, so request equality depends on
        // how that class defines it. The other six fields are compared by value, with null
        // matching null.
        return new EqualsBuilder().append(continueOnFailure, that.continueOnFailure)
                .append(maxFailureCount, that.maxFailureCount)
                .append(maxRecords, that.maxRecords)
                .append(query, that.query)
                .append(returnFailureList, that.returnFailureList)
                .append(returnSuccessList, that.returnSuccessList)
                .append(tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields in the same order as equals, so a field added to one list
        // must also be added to the other.
        return new HashCodeBuilder().append(continueOnFailure)
                .append(maxFailureCount)
                .append(maxRecords)
                .append(query)
                .append(returnFailureList)
                .append(returnSuccessList)
                .append(tag)
                .toHashCode();
    }
}
