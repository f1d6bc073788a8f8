/*
 * Holds the inputs of the ems-destination-modify-iter call as a mutable bean. The inputs are a
 * query record that selects what to change, an attributes record with the new values, and optional
 * switches for failure handling, record limits, which result lists to return and a string tag.
 * Each field has three accessors: an annotated setter that gives its wire name, type, optionality
 * and range; a plain getter; and a with-method that sets the field and returns this so calls can
 * be chained. Unset fields stay null. Equality and hashing cover all eight fields.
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
 * The Api, Family, Status and Errno annotations bind this class to the named call, and the
 * APIRequest type parameter names EmsDestinationModifyIterResponse as its paired response type.
 */
@Api("ems-destination-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationModifyIterRequest implements APIRequest<EmsDestinationModifyIterResponse>, Serializable {

    /**
     * Fixed at 1 so the JVM does not derive the serial version from the class shape; changing a
     * field's type still breaks reading older serialized requests.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only attributes and query lack the Optional marker among this request's inputs.
     */
    private EmsDestinationInfo attributes;
    private Boolean continueOnFailure;
    private Long maxFailureCount;
    private Integer maxRecords;
    private EmsDestinationInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input("attributes")
    @Type("ems-destination-info")
    public void setAttributes(EmsDestinationInfo attributes) {
        this.attributes = attributes;
    }

    public EmsDestinationInfo getAttributes() {
        return attributes;
    }

    public EmsDestinationModifyIterRequest withAttributes(EmsDestinationInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Returns the boxed value, so an unset flag yields null rather than false, and unboxing it
     * directly would throw NullPointerException.
     */
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public EmsDestinationModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The declared range is 1 to 2^32-1, and the Long field can hold every value in it.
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

    public EmsDestinationModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public EmsDestinationModifyIterRequest withMaxRecords(Integer maxRecords) {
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

    public EmsDestinationModifyIterRequest withQuery(EmsDestinationInfo query) {
        this.query = query;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public EmsDestinationModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    public EmsDestinationModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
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

    public EmsDestinationModifyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Any instance of this class or a subclass is compared field by field through EqualsBuilder,
     * which treats two nulls as equal, so two fresh requests with nothing set compare equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsDestinationModifyIterRequest)) {
            return false;
        }
        EmsDestinationModifyIterRequest rhs = ((EmsDestinationModifyIterRequest) obj);
        return new EqualsBuilder().append(this.attributes, rhs.attributes).append(this.continueOnFailure, rhs.continueOnFailure).
                append(this.maxFailureCount, rhs.maxFailureCount).append(this.maxRecords, rhs.maxRecords).
                append(this.query, rhs.query).append(this.returnFailureList, rhs.returnFailureList).
                append(this.returnSuccessList, rhs.returnSuccessList).append(this.tag, rhs.tag).
                isEquals();
    }

    /**
     * Appends the same eight fields as equals, which keeps the equals and hashCode contract;
     * editing one list of fields without the other breaks use as a map key. With HashCodeBuilder's
     * default seeds, 17 and 37, each null field multiplies the running total by 37 and adds 0.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributes).append(this.continueOnFailure).
                append(this.maxFailureCount).append(this.maxRecords).append(this.query).
                append(this.returnFailureList).append(this.returnSuccessList).append(this.tag).
                toHashCode();
    }

}
