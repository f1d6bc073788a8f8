/*
 * Carries the input of the ems-destination-modify-iter call as a mutable bean, and its type
 * argument ties it to EmsDestinationModifyIterResponse. Two EmsDestinationInfo values, query and
 * attributes, are the only inputs declared without @Optional; the rest are boolean flags, two
 * counts and a string tag. Each property has an annotated setter, a getter and a with-method that
 * sets the same field and returns this, so a whole request can be built in one chained expression.
 * None of the setters checks null or the declared ranges.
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

@Api(value = "ems-destination-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class EmsDestinationModifyIterRequest implements APIRequest<EmsDestinationModifyIterResponse>,
                                                        Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Has the same type as query and is held by reference, so changing the passed object
     * afterwards also changes this request.
     */
    private EmsDestinationInfo attributes;

    /**
     * Boolean rather than boolean, so the field stays null until it is set. Assigning
     * isContinueOnFailure() to a primitive boolean while it is null throws NullPointerException.
     */
    private Boolean continueOnFailure;

    /**
     * Long is needed because the declared maximum 2^32-1 is 4294967295, which is above
     * Integer.MAX_VALUE of 2147483647.
     */
    private Long maxFailureCount;

    /**
     * Integer suffices for the declared range of 1 to 100.
     */
    private Integer maxRecords;

    private EmsDestinationInfo query;

    /**
     * Like continueOnFailure, both list flags are Boolean wrappers that stay null until they are
     * set.
     */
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

    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public EmsDestinationModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The range strings are kept exactly as written, "2^32-1" included. The setter itself still
     * accepts 0, negative numbers or null.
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

    /**
     * Both request counts start at 1 in their declared ranges, whereas the counts in the response
     * classes start at 0.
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
        return returnFailureList;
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
        return returnSuccessList;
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

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsDestinationModifyIterRequest)) {
            return false;
        }

        EmsDestinationModifyIterRequest that = (EmsDestinationModifyIterRequest)obj;

        // Compares all eight fields, so two requests that differ only in tag, say null against
        // "x", are unequal.
        return new EqualsBuilder().append(this.attributes, that.attributes)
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
        // Uses the same eight fields in the same order as equals. A field added to or removed from
        // one method must be matched in the other, or equal requests could hash differently.
        return new HashCodeBuilder().append(this.attributes)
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
