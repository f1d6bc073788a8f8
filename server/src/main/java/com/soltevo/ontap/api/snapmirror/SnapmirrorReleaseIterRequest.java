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
 * Request half of the snapmirror-release-iter call. Its reply type is fixed by the generic
 * parameter, and the annotations must match those on SnapmirrorReleaseIterResponse.
 */
@Api("snapmirror-release-iter")
@Family(value={"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorReleaseIterRequest implements APIRequest<SnapmirrorReleaseIterResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean continueOnFailure;
    // Long so that the declared maximum of 2^32-1 fits. The range starts at 1, so zero is outside
    // the declared contract.
    private Long maxFailureCount;
    // Integer holds at most 2^31-1, while the declared maximum is 2^32-1. Values above
    // Integer.MAX_VALUE cannot be expressed through this field.
    private Integer maxRecords;
    // Query has no @Optional, so it is expected on every call. The same SnapmirrorDestinationInfo
    // type serves as the filter here and as the per-entry key in the results.
    private SnapmirrorDestinationInfo query;
    private Boolean relationshipInfoOnly;
    // Both list flags are Boolean, not boolean. Null leaves the element out of the request, so the
    // server-side default applies instead of an explicit false.
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // To page through results, send a first call with no tag, then copy each response's next-tag
    // into this field on the following call.
    private String tag;

        
    /**
     * Returns the continue-on-failure element.
     * @return The continue-on-failure
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * Sets a new continue-on-failure element.
     * @param continueOnFailure The continue-on-failure to set
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Set the continue-on-failure element.
     * @param continueOnFailure The continue-on-failure to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

        
    /**
     * Returns the max-failure-count element.
     * @return The max-failure-count
     */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    /**
     * Sets a new max-failure-count element.
     * @param maxFailureCount The max-failure-count to set
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Set the max-failure-count element.
     * @param maxFailureCount The max-failure-count to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

        
    /**
     * Returns the max-records element.
     * @return The max-records
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets a new max-records element.
     * The maximum number of records to return in this call.
     * @param maxRecords The max-records to set
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Set the max-records element.
     * @param maxRecords The max-records to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

        
    /**
     * Returns the query element.
     * @return The query
     */
    public SnapmirrorDestinationInfo getQuery() {
        return query;
    }

    /**
     * Sets a new query element.
     * A query that specifies which objects to release.  This should be a structure of
     * type &lt;SnapmirrorDestinationInfo&gt;.
     * @param query The query to set
     */
    @Input("query")
    @Type("snapmirror-destination-info")
    public void setQuery(SnapmirrorDestinationInfo query) {
        this.query = query;
    }

    /**
     * Set the query element.
     * @param query The query to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withQuery(SnapmirrorDestinationInfo query) {
        this.query = query;
        return this;
    }

        
    /**
     * Returns the relationship-info-only element.
     * @return The relationship-info-only
     */
    public Boolean isRelationshipInfoOnly() {
        return relationshipInfoOnly;
    }

    /**
     * Sets a new relationship-info-only element.
     * @param relationshipInfoOnly The relationship-info-only to set
     */
    @Input("relationship-info-only")
    @Type("boolean")
    @Optional
    public void setRelationshipInfoOnly(Boolean relationshipInfoOnly) {
        this.relationshipInfoOnly = relationshipInfoOnly;
    }

    /**
     * Set the relationship-info-only element.
     * @param relationshipInfoOnly The relationship-info-only to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withRelationshipInfoOnly(Boolean relationshipInfoOnly) {
        this.relationshipInfoOnly = relationshipInfoOnly;
        return this;
    }

        
    /**
     * Returns the return-failure-list element.
     * @return The return-failure-list
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    /**
     * Sets a new return-failure-list element.
     * @param returnFailureList The return-failure-list to set
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * Set the return-failure-list element.
     * @param returnFailureList The return-failure-list to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

        
    /**
     * Returns the return-success-list element.
     * @return The return-success-list
     */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    /**
     * Sets a new return-success-list element.
     * @param returnSuccessList The return-success-list to set
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * Set the return-success-list element.
     * @param returnSuccessList The return-success-list to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

        
    /**
     * Returns the tag element.
     * @return The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets a new tag element.
     * Specify the tag from the previous call to continue with the next set of
     * available records.
     * @param tag The tag to set
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Set the tag element.
     * @param tag The tag to set
     * @return SnapmirrorReleaseIterRequest object for method chaining.
     */
    public SnapmirrorReleaseIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof also accepts subclasses and rejects null, so no separate null check is
        // needed.
        if (!(obj instanceof SnapmirrorReleaseIterRequest)) {
            return false;
        }

        SnapmirrorReleaseIterRequest that = (SnapmirrorReleaseIterRequest) obj;
        // All eight inputs take part in equality, including the paging tag. Two otherwise
        // identical requests for different pages are therefore not equal.
        return new EqualsBuilder().append(continueOnFailure, that.continueOnFailure)
            .append(maxFailureCount, that.maxFailureCount)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(relationshipInfoOnly, that.relationshipInfoOnly)
            .append(returnFailureList, that.returnFailureList)
            .append(returnSuccessList, that.returnSuccessList)
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(continueOnFailure)
            .append(maxFailureCount)
            .append(maxRecords)
            .append(query)
            .append(relationshipInfoOnly)
            .append(returnFailureList)
            .append(returnSuccessList)
            .append(tag)
            .toHashCode();
    }

}
