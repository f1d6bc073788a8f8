/*
 * Carries the inputs of the ems-destination-destroy-iter call: a query selecting EMS destinations,
 * the max-records and tag values, and options for how failures are handled and which per-record
 * lists come back. Each property has an annotated setter, a getter, and a with- method that sets
 * the value and returns this, so a request can be built in one chained expression. The annotations
 * give each setter its element name, wire type, and whether it is optional or range-bound. The
 * generic argument ties this request to EmsDestinationDestroyIterResponse, and equals and hashCode
 * both cover all seven fields.
 */
package com.soltevo.ontap.api.ems;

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
 * Delete the EMS destinations that are matching the query.
 */
@Api("ems-destination-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationDestroyIterRequest implements APIRequest<EmsDestinationDestroyIterResponse>, Serializable {
    /**
     * Pinned to 1, so Java serialization checks this value rather than one computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields are wrapper types, so an input that was never set stays null and can be told
     * apart from false or zero.
     */
    private Boolean continueOnFailure;
    /**
     * Long rather than Integer because the declared maximum of 2^32-1 (4294967295) is above
     * Integer.MAX_VALUE (2147483647).
     */
    private Long maxFailureCount;
    /**
     * Integer is enough here because the declared range is 1..100.
     */
    private Integer maxRecords;
    private EmsDestinationInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * Continue if failed.
     * @param continueOnFailure
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    /**
     * Returns the boxed value, so this is null if the value was never set; unboxing it directly in
     * a condition would throw NullPointerException.
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }
    /**
     * Chaining example: new EmsDestinationDestroyIterRequest().withQuery(q).withMaxRecords(50)
     * leaves every other field null.
     */
    public EmsDestinationDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The maximum number of failures that can occur before the operation 
     * is terminated.
     * @param maxFailureCount
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }
    public EmsDestinationDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    public EmsDestinationDestroyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("ems-destination-info")
    public void setQuery(EmsDestinationInfo query) {
        this.query = query;
    }
    public EmsDestinationInfo getQuery() {
        return query;
    }
    public EmsDestinationDestroyIterRequest withQuery(EmsDestinationInfo query) {
        this.query = query;
        return this;
    }

    /**
     * If set to true, returns the list of failed records.
     * @param returnFailureList
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }
    public EmsDestinationDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If set to true, returns the list of all succeeded records.
     * @param returnSuccessList
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }
    public EmsDestinationDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    public EmsDestinationDestroyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // An identity match returns true at once without comparing the fields.
        if (obj == this) {
            return true;
        }
        // Also rejects null, because null instanceof any type is false; subclass instances pass
        // this check.
        if (!(obj instanceof EmsDestinationDestroyIterRequest)) {
            return false;
        }
        EmsDestinationDestroyIterRequest that = (EmsDestinationDestroyIterRequest) obj;
        // EqualsBuilder compares each pair with null-safe equals, so two requests whose fields are
        // all null are equal; query equality depends on EmsDestinationInfo.equals.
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

    @Override
    public int hashCode() {
        // Appends the same seven fields as equals, so equal requests get equal hashes; a field
        // added to one method must be added to the other.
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
