/*
 * Collects the inputs of the snapmirror-check-iter call. A snapmirror-info query selects the
 * relationships. Paging is controlled by maxRecords and a continuation tag, and failure handling
 * by continueOnFailure and maxFailureCount. Two flags choose which result lists come back, and a
 * target snapshot name can be given. Callers fill the request through setters or chained
 * with-methods, and nothing is validated here, so the declared ranges exist only as metadata. To
 * page, the nextTag of one SnapmirrorCheckIterResponse goes into withTag of the next request.
 * equals and hashCode cover all eight fields.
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
 * The declared families leave out ontap-c and vfiler, which snapmirror-break lists, and the only
 * declared error name is EINTERNALERROR.
 */
@Api("snapmirror-check-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorCheckIterRequest implements APIRequest<SnapmirrorCheckIterResponse>, Serializable {
    private static final long serialVersionUID = 1L;

   // <continue-on-failure>
    private Boolean continueOnFailure;

    // Boolean rather than boolean lets an unset input stay null, distinct from an explicit false.
    // isContinueOnFailure returns that nullable value, so unboxing it into a boolean throws
    // NullPointerException when nothing was set.
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * 
     * If true, operation continues till maximum failure count is reached. Otherwise operation stops on first failure.
     * 
     * @return continueOnFailure
     */
    public Boolean isContinueOnFailure() { return continueOnFailure; }

    public SnapmirrorCheckIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

   // <max-failure-count>
    private Long maxFailureCount;

    // The range runs from 1 to 2^32-1, i.e. up to 4294967295, which is beyond int, hence the Long.
    // A zero falls outside the declared range, yet the setter stores it as given.
    @Input("max-failure-count")
    @Type("integer")
    @Range(min="1", max="2^32-1")
    @Optional
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * 
     * Maximum number of failures after which the operation stops.
     * 
     * @return maxFailureCount
     */
    public Long getMaxFailureCount() { return maxFailureCount; }

    public SnapmirrorCheckIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

   // <max-records>
    private Integer maxRecords;

    // The range of 1 to 100 caps a page at 100 records, matching the 0 to 100 range of num-failed
    // and num-succeeded in the response.
    @Input("max-records")
    @Type("integer")
    @Range(min="1", max="100")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * 
     * Maximum number of records to return in this call.
     * 
     * @return maxRecords
     */
    public Integer getMaxRecords() { return maxRecords; }

    public SnapmirrorCheckIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

   // <query>
    private SnapmirrorInfo query;

    // query is the one input here without @Optional; every other input may be left null.
    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        this.query = query;
    }

    public SnapmirrorInfo getQuery() { return query; }

    // Replaces any earlier query instead of merging with it. The SnapmirrorInfo object is kept by
    // reference, so later changes to that object show through this request.
    public SnapmirrorCheckIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

   // <return-failure-list>
    private Boolean returnFailureList;

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * 
     * If set to true, failure-list will be returned in the response.
     * 
     * @return returnFailureList
     */
    public Boolean isReturnFailureList() { return returnFailureList; }

    public SnapmirrorCheckIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

   // <return-success-list>
    private Boolean returnSuccessList;

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * 
     * If set to true, success-list will be returned in the response.
     * 
     * @return returnSuccessList
     */
    public Boolean isReturnSuccessList() { return returnSuccessList; }

    public SnapmirrorCheckIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

   // <tag>
    private String tag;

    // For the next page, copy the previous response's value here, as in
    // request.withTag(response.getNextTag()); a null tag means the request carries no
    // continuation.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 
     * Tag from a previous call for continuation.
     * 
     * @return tag
     */
    public String getTag() { return tag; }

    public SnapmirrorCheckIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

   // <target-snapshot>
    private String targetSnapshot;

    @Input("target-snapshot")
    @Type("string")
    @Optional
    public void setTargetSnapshot(String targetSnapshot) {
        this.targetSnapshot = targetSnapshot;
    }

    /**
     * 
     * A snapshot name which is selected on the destination volume as an intended target for the operation.
     * 
     * @return targetSnapshot
     */
    public String getTargetSnapshot() { return targetSnapshot; }

    public SnapmirrorCheckIterRequest withTargetSnapshot(String targetSnapshot) {
        this.targetSnapshot = targetSnapshot;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCheckIterRequest)) {
            return false;
        }
        SnapmirrorCheckIterRequest rhs = ((SnapmirrorCheckIterRequest) obj);
        // EqualsBuilder compares the Boolean, Long and Integer wrappers with equals, so null in
        // one request and an explicit false in the other make two requests unequal for
        // continueOnFailure.
        return new EqualsBuilder().append(continueOnFailure, rhs.continueOnFailure).append(maxFailureCount, rhs.maxFailureCount).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(returnFailureList, rhs.returnFailureList).append(returnSuccessList, rhs.returnSuccessList).append(tag, rhs.tag).append(targetSnapshot, rhs.targetSnapshot).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords).append(query).append(returnFailureList).append(returnSuccessList).append(tag).append(targetSnapshot).toHashCode();
    }

}
