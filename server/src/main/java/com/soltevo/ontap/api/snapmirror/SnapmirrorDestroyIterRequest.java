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
 * The request and response classes share the api name and the family and errno annotations; if
 * these differ between the two, they describe different calls.
 */
@Api("snapmirror-destroy-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorDestroyIterRequest implements APIRequest<SnapmirrorDestroyIterResponse>, Serializable {
    // The serial version is kept fixed for the same reason as in the other message classes of this
    // package.
    private static final long serialVersionUID = 1L;

    // Boolean rather than boolean, so that null can mean "not sent" and leave the server default
    // in place instead of forcing false.
    private Boolean continueOnFailure;

    // Long because the upper bound of 2^32-1 exceeds int; the minimum is 1, so zero is outside the
    // declared range.
    private Long maxFailureCount;

    // Declared range reaches 2^32-1 but the field is an Integer, so only values up to 2^31-1 can
    // be held here.
    private Integer maxRecords;

    // Selects which relationships are destroyed; it is not marked optional, and a broadly filled
    // query can match many relationships.
    private SnapmirrorInfo query;

    private Boolean returnFailureList;

    private Boolean returnSuccessList;

    // Pass the next-tag from the previous response here to go on where that call stopped; leave it
    // null on the first call.
    private String tag;

    
    /**
     * Sets the continue-on-failure variable.
     * <p>
     * This optional element indicates if SnapMirror relationship processing should continue upon encountering an error.
     * @param continueOnFailure - If this is set to false, then the list of SnapMirror relationships to destroy will stop being processed once an error is encountered. Otherwise, the processing of these SnapMirror relationships will continue until they are all processed.
    */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        // The reference is stored as given; null leaves the element out of the request.
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Gets the continue-on-failure variable.
     * <p>
     * This optional element indicates if SnapMirror relationship processing should continue upon encountering an error.
     * 
    */
    public Boolean isContinueOnFailure() {
        // Named isX to suit the boolean convention, yet it returns a Boolean that may be null, so
        // callers must not unbox it blindly.
        return continueOnFailure;
    }

    /**
     * Sets the continue-on-failure variable.
     * <p>
     * This optional element indicates if SnapMirror relationship processing should continue upon encountering an error.
     * @param continueOnFailure - If this is set to false, then the list of SnapMirror relationships to destroy will stop being processed once an error is encountered. Otherwise, the processing of these SnapMirror relationships will continue until they are all processed.
     * 
    */
    public SnapmirrorDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }
    
    /**
     * Sets the max-failure-count variable.
     * <p>
     * This optional element is used to specify the maximum number of failures. Once this many errors have been encountered, the remaining SnapMirror relationships in the query will not be processed. This optional parameter is useful for the client applications that want the job to terminate after a certain number of SnapMirror relationship errors.
     * @param maxFailureCount - Maximum Failure Count
    */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // The value is not checked here, so a zero or negative value is kept as given and reaches
        // the request unchanged.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Gets the max-failure-count variable.
     * <p>
     * This optional element is used to specify the maximum number of failures. Once this many errors have been encountered, the remaining SnapMirror relationships in the query will not be processed. This optional parameter is useful for the client applications that want the job to terminate after a certain number of SnapMirror relationship errors.
     * 
    */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    /**
     * Sets the max-failure-count variable.
     * <p>
     * This optional element is used to specify the maximum number of failures. Once this many errors have been encountered, the remaining SnapMirror relationships in the query will not be processed. This optional parameter is useful for the client applications that want the job to terminate after a certain number of SnapMirror relationship errors.
     * @param maxFailureCount - Maximum Failure Count
     * 
    */
    public SnapmirrorDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }
    
    /**
     * Sets the max-records variable.
     * <p>
     * The maximum number of SnapMirror relationships to destroy at a time.
     * @param maxRecords - Maximum Records
    */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The value is not checked against the declared minimum of 1 at this point.
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the max-records variable.
     * <p>
     * The maximum number of SnapMirror relationships to destroy at a time.
     * 
    */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the max-records variable.
     * <p>
     * The maximum number of SnapMirror relationships to destroy at a time.
     * @param maxRecords - Maximum Records
     * 
    */
    public SnapmirrorDestroyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * Sets the query variable.
     * <p>
     * The list of the SnapMirror relationships to destroy<p>Attributes: non-creatable, non-modifiable<p>
     * @param query -  Query
    */
    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        // The same object is kept rather than copied, so later changes to it show up in this
        // request.
        this.query = query;
    }

    /**
     * Gets the query variable.
     * <p>
     * The list of the SnapMirror relationships to destroy<p>Attributes: non-creatable, non-modifiable<p>
     * 
    */
    public SnapmirrorInfo getQuery() {
        return query;
    }

    /**
     * Sets the query variable.
     * <p>
     * The list of the SnapMirror relationships to destroy<p>Attributes: non-creatable, non-modifiable<p>
     * @param query -  Query
     * 
    */
    public SnapmirrorDestroyIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }
    
    /**
     * Sets the return-failure-list variable.
     * <p>
     * If set to false, SnapMirror relationship records for failures will neither be collected nor returned. This optional input may be used to bound the size of the API response.
     * @param returnFailureList - Specifies whether or not to return the failure-list
    */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        // Setting this to false keeps failure details out of the response; the counts still report
        // how many failed.
        this.returnFailureList = returnFailureList;
    }

    /**
     * Gets the return-failure-list variable.
     * <p>
     * If set to false, SnapMirror relationship records for failures will neither be collected nor returned. This optional input may be used to bound the size of the API response.
     * 
    */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    /**
     * Sets the return-failure-list variable.
     * <p>
     * If set to false, SnapMirror relationship records for failures will neither be collected nor returned. This optional input may be used to bound the size of the API response.
     * @param returnFailureList - Specifies whether or not to return the failure-list
     * 
    */
    public SnapmirrorDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }
    
    /**
     * Sets the return-success-list variable.
     * <p>
     * If this is set to false, SnapMirror relationship records successfully destroyed will neither be collected nor returned. This optional input may be used to bound the size of the API response.
     * @param returnSuccessList - Specifies whether or not to return the success-list
    */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * Gets the return-success-list variable.
     * <p>
     * If this is set to false, SnapMirror relationship records successfully destroyed will neither be collected nor returned. This optional input may be used to bound the size of the API response.
     * 
    */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    /**
     * Sets the return-success-list variable.
     * <p>
     * If this is set to false, SnapMirror relationship records successfully destroyed will neither be collected nor returned. This optional input may be used to bound the size of the API response.
     * @param returnSuccessList - Specifies whether or not to return the success-list
     * 
    */
    public SnapmirrorDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }
    
    /**
     * Sets the tag variable.
     * <p>
     * This optional element indicates the tag value from a previous call of 'snapmirror-destroy-iter' when iteratively processing a set of SnapMirror relationships.
     * @param tag - Internal tag is used for fetching the next set of SnapMirror relationships. This is an optional parameter used for processing all of the objects matching the specific query.
    */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Gets the tag variable.
     * <p>
     * This optional element indicates the tag value from a previous call of 'snapmirror-destroy-iter' when iteratively processing a set of SnapMirror relationships.
     * 
    */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the tag variable.
     * <p>
     * This optional element indicates the tag value from a previous call of 'snapmirror-destroy-iter' when iteratively processing a set of SnapMirror relationships.
     * @param tag - Internal tag is used for fetching the next set of SnapMirror relationships. This is an optional parameter used for processing all of the objects matching the specific query.
     * 
    */
    public SnapmirrorDestroyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    // All seven inputs are compared, tag included, so the same query at another iteration step is
    // a different request.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorDestroyIterRequest)) 
            return false;
        SnapmirrorDestroyIterRequest that = (SnapmirrorDestroyIterRequest) obj;
        return new EqualsBuilder()
                .append(this.continueOnFailure, that.continueOnFailure)
                .append(this.maxFailureCount, that.maxFailureCount)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.returnFailureList, that.returnFailureList)
                .append(this.returnSuccessList, that.returnSuccessList)
                .append(this.tag, that.tag)
                .isEquals();
    }
    
    // The hash covers the same fields as equals and must be kept in step with it.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.continueOnFailure)
                .append(this.maxFailureCount)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.returnFailureList)
                .append(this.returnSuccessList)
                .append(this.tag)
                .toHashCode();
    }
}
