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
 * Request for snapmirror-break-iter, which selects relationships by query rather than by naming
 * one endpoint.
 */
@Api(value = "snapmirror-break-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
/*
Breaks a SnapMirror relationship iteratively.
This API breaks one or more SnapMirror relationships matching the query.
 */
public class SnapmirrorBreakIterRequest implements APIRequest<SnapmirrorBreakIterResponse>,Serializable {

    // Fixed at 1, so a change to the field set should bump it.
    private static final long serialVersionUID = 1L;
    private Boolean continueOnFailure;
    // Long because the declared range reaches 2^32-1; the range starts at 1, so zero is outside
    // it.
    private Long maxFailureCount;
    // Integer while the declared maximum is 2^32-1, so values above 2147483647 cannot be stored
    // here.
    private Integer maxRecords;
    // Not marked @Optional, so a query is expected on every call.
    private SnapmirrorInfo query;
    private Boolean recover;
    private String restoreDestinationToSnapshot;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input(value = "continue-on-failure")
    @Type(value = "boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    /*
    Whether the operation continues with the remaining relationships after a break fails for one of them.
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }
    public SnapmirrorBreakIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // @Range is declared only; values below 1 are stored without a check.
    @Input(value = "max-failure-count")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }
    /*
    Enter this parameter along with the -continue-on-failure parameter to set the limit for the maximum number of failures that can occur.
     */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }
    public SnapmirrorBreakIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    /*
    The maximum number of records to return in each call.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }
    public SnapmirrorBreakIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Stores the SnapmirrorInfo reference as given, so later changes to that object change this
    // request and its hash code.
    @Input(value = "query")
    @Type(value = "snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        this.query = query;
    }
    /*
    Allows user to specify a snapmirror object to match.
     */
    public SnapmirrorInfo getQuery() {
        return query;
    }
    public SnapmirrorBreakIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    @Input(value = "recover")
    @Type(value = "boolean")
    @Optional
    public void setRecover(Boolean recover) {
        this.recover = recover;
    }
    /*
    Enables recovery of data.
     */
    public Boolean isRecover() {
        return recover;
    }
    public SnapmirrorBreakIterRequest withRecover(Boolean recover) {
        this.recover = recover;
        return this;
    }

    @Input(value = "restore-destination-to-snapshot")
    @Type(value = "string")
    @Optional
    public void setRestoreDestinationToSnapshot(String restoreDestinationToSnapshot) {
        this.restoreDestinationToSnapshot = restoreDestinationToSnapshot;
    }
    /*
    Specifies the name of the Snapshot copy to which the active file system of the destination is to be restored during SnapMirror
    break operation.
     */
    public String getRestoreDestinationToSnapshot() {
        return restoreDestinationToSnapshot;
    }
    public SnapmirrorBreakIterRequest withRestoreDestinationToSnapshot(String restoreDestinationToSnapshot) {
        this.restoreDestinationToSnapshot = restoreDestinationToSnapshot;
        return this;
    }

    @Input(value = "return-failure-list")
    @Type(value = "boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }
    /*
    If this operation is running asynchronously, specify if the failure list should be returned.
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }
    public SnapmirrorBreakIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input(value = "return-success-list")
    @Type(value = "boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }
    /*
    If this operation is running asynchronously, specify if the success list should be returned.
     */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }
    public SnapmirrorBreakIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    // Null tag starts a fresh iteration; to page on, pass back the tag from the previous response.
    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    /*
    Specify the tag from the previous call to continue fetching records for the given tag.
     */
    public String getTag() {
        return tag;
    }
    public SnapmirrorBreakIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    // Compares all nine inputs, including query through its own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnapmirrorBreakIterRequest)) return false;
        SnapmirrorBreakIterRequest that = (SnapmirrorBreakIterRequest) obj;
        return new EqualsBuilder()
            .append(continueOnFailure, that.continueOnFailure)
            .append(maxFailureCount, that.maxFailureCount)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(recover, that.recover)
            .append(restoreDestinationToSnapshot, that.restoreDestinationToSnapshot)
            .append(returnFailureList, that.returnFailureList)
            .append(returnSuccessList, that.returnSuccessList)
            .append(tag, that.tag)
            .isEquals();
    }
    // Keep the field list in step with equals so equal requests hash the same.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(continueOnFailure)
            .append(maxFailureCount)
            .append(maxRecords)
            .append(query)
            .append(recover)
            .append(restoreDestinationToSnapshot)
            .append(returnFailureList)
            .append(returnSuccessList)
            .append(tag)
            .toHashCode();
    }
    
}
