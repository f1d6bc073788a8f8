package com.soltevo.ontap.api.vserver;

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
 * Modify vservers. These APIs operate on virtual servers (vservers). The vserver-modify APIs operate on a single vserver; the vserver-modify-iter
 * API operates on all vservers matching a query.
 * 
 */
@Api("vserver-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverModifyIterRequest implements APIRequest<VserverModifyIterResponse>, Serializable
{
    // Field-based serialization depends on this id, so a changed field layout needs a new id.
    private static final long serialVersionUID = 1L;

    private VserverInfo attributes;
    private Boolean continueOnFailure;
    // Long rather than Integer because the declared upper bound is 2^32-1, which overflows int.
    private Long maxFailureCount;
    // Integer suffices here since the declared range only runs from 1 to 100.
    private Integer maxRecords;
    private VserverInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // Null means no continuation, so the call starts from the first match; a nextTag from a
    // previous response resumes where it stopped.
    private String tag;

    /**
     * Attributes to be modified on the objects.
     * Valid in the INPUT.
     * This is an element of type "vserver-info".
     * 
     * @param attributes
     */
    @Input("attributes")
    @Type("vserver-info")
    public void setAttributes(VserverInfo attributes) {
        // Attributes and query are both of type vserver-info but play different roles: query
        // selects the vservers and attributes holds the new values.
        this.attributes = attributes;
    }

    /**
     * Getter method for attributes.
     * @see #setAttributes(VserverInfo)
     * @return The attributes
     */
    public VserverInfo getAttributes() {
        return this.attributes;
    }

    /**
     * Setter method for attributes, returns this.
     * 
     * @param attributes
     * @see #setAttributes(VserverInfo)
     */
    public VserverModifyIterRequest withAttributes(VserverInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * The default operation (stop) is to return control to the client when a failure is encountered. If 'continue-on-failure' is specified and a failure is
     * encountered, the operation will proceed to the next object.
     * Valid in the INPUT.
     * 
     * @param continueOnFailure
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Getter method for continueOnFailure.
     * @see #setContinueOnFailure(Boolean)
     * @return The continueOnFailure
     */
    public Boolean isContinueOnFailure() {
        // Returns the boxed value, so null means the element was not set; unboxing it straight
        // into a boolean throws a NullPointerException.
        return this.continueOnFailure;
    }

    /**
     * Setter method for continueOnFailure, returns this.
     * 
     * @param continueOnFailure
     * @see #setContinueOnFailure(Boolean)
     */
    public VserverModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The maximum number of failures at which an operation is terminated even if 'continue-on-failure' is specified.
     * Valid in the INPUT.
     * 
     * @param maxFailureCount
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // No check is made against the declared minimum of 1, so 0 or a negative number is stored
        // as given.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Getter method for maxFailureCount.
     * @see #setMaxFailureCount(Long)
     * @return The maxFailureCount
     */
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    /**
     * Setter method for maxFailureCount, returns this.
     * 
     * @param maxFailureCount
     * @see #setMaxFailureCount(Long)
     */
    public VserverModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of objects for which a modify will be processed in a single call. After reaching this number, the in-progress iterator object
     * is halted and the operation needs to be iterated again to process the rest of the entries. The max number of records that can be handled by
     * this API is 100.
     * Valid in the INPUT.
     * 
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // Values outside 1 to 100 are accepted here; nothing in this class enforces the range.
        this.maxRecords = maxRecords;
    }

    /**
     * Getter method for maxRecords.
     * @see #setMaxRecords(Integer)
     * @return The maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Setter method for maxRecords, returns this.
     * 
     * @param maxRecords
     * @see #setMaxRecords(Integer)
     */
    public VserverModifyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Query specifying which objects to modify.
     * Valid in the INPUT.
     * This is an element of type "vserver-info".
     * 
     * @param query
     */
    @Input("query")
    @Type("vserver-info")
    public void setQuery(VserverInfo query) {
        this.query = query;
    }

    /**
     * Getter method for query.
     * @see #setQuery(VserverInfo)
     * @return The query
     */
    public VserverInfo getQuery() {
        return this.query;
    }

    /**
     * Setter method for query, returns this.
     * 
     * @param query
     * @see #setQuery(VserverInfo)
     */
    public VserverModifyIterRequest withQuery(VserverInfo query) {
        this.query = query;
        return this;
    }

    /**
     * If set to true, returns the list of all failures.
     * Valid in the INPUT.
     * 
     * @param returnFailureList
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * Getter method for returnFailureList.
     * @see #setReturnFailureList(Boolean)
     * @return The returnFailureList
     */
    public Boolean isReturnFailureList() {
        // May return null when unset; only an explicit true asks for the list.
        return this.returnFailureList;
    }

    /**
     * Setter method for returnFailureList, returns this.
     * 
     * @param returnFailureList
     * @see #setReturnFailureList(Boolean)
     */
    public VserverModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If set to true, returns the list of all successes.
     * Valid in the INPUT.
     * 
     * @param returnSuccessList
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * Getter method for returnSuccessList.
     * @see #setReturnSuccessList(Boolean)
     * @return The returnSuccessList
     */
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    /**
     * Setter method for returnSuccessList, returns this.
     * 
     * @param returnSuccessList
     * @see #setReturnSuccessList(Boolean)
     */
    public VserverModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Tag from a previous call to use to retrieve the next set of objects.
     * Valid in the INPUT.
     * 
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Getter method for tag.
     * @see #setTag(String)
     * @return The tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Setter method for tag, returns this.
     * 
     * @param tag
     * @see #setTag(String)
     */
    public VserverModifyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all eight inputs, so two requests that differ only in tag, such as successive pages
    // of one query, are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof VserverModifyIterRequest)) {
            return false;
        }
        VserverModifyIterRequest that = (VserverModifyIterRequest) obj;
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .append(this.continueOnFailure, that.continueOnFailure)
            .append(this.maxFailureCount, that.maxFailureCount)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.returnFailureList, that.returnFailureList)
            .append(this.returnSuccessList, that.returnSuccessList)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Must hash exactly the fields that equals compares, or hash-based collections fail to find
    // equal requests.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributes)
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
