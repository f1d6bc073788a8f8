/*
 * Holds the inputs of one qos-settings-read-ahead-modify-iter call as a mutable bean, and
 * APIRequest ties it to QosSettingsReadAheadModifyIterResponse as the matching result type. Each
 * field has a plain setter, a getter and a with-method. The setter carries annotations naming its
 * element and type and, where present, whether it is optional and its allowed range. The
 * with-method assigns the same field and returns this so calls can be chained. Equality and
 * hashing cover all eight fields.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-settings-read-ahead-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosSettingsReadAheadModifyIterRequest implements APIRequest<QosSettingsReadAheadModifyIterResponse>,Serializable {

    /**
     * Shares its type with query; the setters' element comments say query selects the objects to
     * modify and attributes holds what they are changed to.
     */
    private QosSettingsReadAheadInfo attributes;
    /**
     * Wrapper Booleans here and below have three states, with null meaning the element was never
     * set; the is-getters return the wrapper, so unboxing a null result into a boolean throws
     * NullPointerException.
     */
    private Boolean continueOnFailure;
    /**
     * Held as Long because the declared maximum 2^32-1, that is 4294967295, exceeds
     * Integer.MAX_VALUE of 2147483647, while maxRecords, capped at 100, fits in an Integer.
     */
    private Long maxFailureCount;
    private Integer maxRecords;
    private QosSettingsReadAheadInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * Fixed at 1L; changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Attributes of the object being modified
     *
     * <br>
     */
    @Input("attributes")
    @Type("qos-settings-read-ahead-info")
    public void setAttributes(QosSettingsReadAheadInfo attributes) {
        this.attributes = attributes;
    }
    public QosSettingsReadAheadInfo getAttributes() {
        return attributes;
    }

    /**
     * Same assignment as setAttributes but returns this, so a request can be built as new
     * QosSettingsReadAheadModifyIterRequest().withQuery(q).withAttributes(a).withMaxRecords(50).
     */
    public QosSettingsReadAheadModifyIterRequest withAttributes(QosSettingsReadAheadInfo attributes) {
        this.attributes = attributes;
        return this;
    }
    /**
     * Whether to continue updating records after a failure.
     *
     * <br>
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public QosSettingsReadAheadModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }
    /**
     * Maximum number of failed operations before quitting the request.
     *
     * <br>
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(
        min = "1",
        max = "2^32-1"
    )
    public void setMaxFailureCount(Long maxFailureCount) {
        // Stored as given: the 1 to 2^32-1 range is only declared by the annotation, and nothing
        // in this class rejects 0, negative or larger values.
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public QosSettingsReadAheadModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }
    /**
     * Maximum number of records to update per request.
     *
     * <br>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(
        min = "1",
        max = "100"
    )
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }

    public QosSettingsReadAheadModifyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    /**
     * A query that specifies which objects to modify.
     *
     * <br>
     */
    @Input("query")
    @Type("qos-settings-read-ahead-info")
    public void setQuery(QosSettingsReadAheadInfo query) {
        this.query = query;
    }
    public QosSettingsReadAheadInfo getQuery() {
        return query;
    }

    public QosSettingsReadAheadModifyIterRequest withQuery(QosSettingsReadAheadInfo query) {
        this.query = query;
        return this;
    }
    /**
     * Return failure list
     *
     * <br>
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

    public QosSettingsReadAheadModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }
    /**
     * Return succeeded list
     *
     * <br>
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

    public QosSettingsReadAheadModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }
    /**
     * Tag from a previous qos-settings-read-ahead-modify-iter.
     *
     * <br>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Per the element comments of both classes, this takes the nextTag returned by an earlier
        // QosSettingsReadAheadModifyIterResponse; null leaves the element unset.
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }

    public QosSettingsReadAheadModifyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut, so an object equals itself without any field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof QosSettingsReadAheadModifyIterRequest))
            return false;

        QosSettingsReadAheadModifyIterRequest rhs = ((QosSettingsReadAheadModifyIterRequest) obj);
        // EqualsBuilder compares each pair with null-safe equals and ignores later pairs once one
        // differs; fields appear in the same order as in hashCode, and a new field must go into
        // both so equal requests keep equal hash codes.
        return new EqualsBuilder()
                .append(this.attributes, rhs.attributes)
                .append(this.continueOnFailure, rhs.continueOnFailure)
                .append(this.maxFailureCount, rhs.maxFailureCount)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.returnFailureList, rhs.returnFailureList)
                .append(this.returnSuccessList, rhs.returnSuccessList)
                .append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
          // HashCodeBuilder folds each field into a running value, counting null as 0; since every
          // field is mutable, changing one after the request is put in a HashSet or used as a
          // HashMap key leaves it filed under its old hash.
          return new HashCodeBuilder()
                .append(this.attributes)
                .append(this.continueOnFailure)
                .append(this.maxFailureCount)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.returnFailureList)
                .append(this.returnSuccessList)
                .append(this.tag).toHashCode();
    }
}
