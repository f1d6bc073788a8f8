/*
 * Holds the inputs of the template-management-template-parameter-modify-iter call: a query and an
 * attributes value, both TemplateParameterInfo and neither marked @Optional, plus optional
 * controls for continuing after failures, a failure limit, a record limit, whether to return
 * success and failure lists, and a tag. It implements the plain request interface paired with
 * TemplateManagementTemplateParameterModifyIterResponse. Every field has a setter, a getter and a
 * with-method that assigns the same field and returns this; the Boolean fields use is-prefixed
 * getters that return the boxed value. Equality and hashing cover all eight fields.
 */
package com.soltevo.ontap.api.templatemanagement;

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
 * These annotations name the call and declare EINTERNALERROR as its only error code.
 */
@Api("template-management-template-parameter-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class TemplateManagementTemplateParameterModifyIterRequest implements APIRequest<TemplateManagementTemplateParameterModifyIterResponse>, Serializable {

    /**
     * Java serialization checks this number, so changing it stops earlier serialized requests from
     * being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field attributes 
     */
    private TemplateParameterInfo attributes;

    /**
     * Field continueOnFailure 
     */
    private Boolean continueOnFailure;

    /**
     * Field maxFailureCount 
     */
    private Long maxFailureCount;

    /**
     * Field maxRecords 
     */
    private Integer maxRecords;

    /**
     * Field query 
     */
    private TemplateParameterInfo query;

    /**
     * Field returnFailureList 
     */
    private Boolean returnFailureList;

    /**
     * Field returnSuccessList 
     */
    private Boolean returnSuccessList;

    /**
     * Field tag 
     */
    private String tag;

    /**
     * Set attributes
     *
     */
    @Input("attributes")
    @Type("template-parameter-info")
    public void setAttributes(TemplateParameterInfo attributes) {
        // No @Optional here, but null is still accepted; the object is stored by reference, so
        // later edits to it change this request.
        this.attributes = attributes;
    }

    /**
     * Get attributes <p>
     * 
     * Usage: &lt;attributes&gt;template-parameter-info&lt;/attributes&gt;
     * 
     * @return attributes
     */
    public TemplateParameterInfo getAttributes() {
        return this.attributes;
    }

    /**
     * Set attributes
     * <p>
     * 
     * Usage: &lt;attributes&gt;template-parameter-info&lt;/attributes&gt;
     * 
     * @param attributes
     */
    public TemplateManagementTemplateParameterModifyIterRequest withAttributes(TemplateParameterInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * Set continueOnFailure
     *
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        // Stored as the boxed value, so three states are possible: true, false, or null when never
        // set.
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Get continueOnFailure <p>
     * 
     * Usage: &lt;continue-on-failure&gt;true|false&lt;/continue-on-failure&gt;
     * 
     * @return continueOnFailure
     */
    public Boolean isContinueOnFailure() {
        // Returns null on a request where the value was never set; using the result directly in a
        // condition then throws NullPointerException on unboxing, so Boolean.TRUE.equals(...) is
        // the form that tolerates null.
        return this.continueOnFailure;
    }

    /**
     * Set continueOnFailure
     * <p>
     * 
     * Usage: &lt;continue-on-failure&gt;true|false&lt;/continue-on-failure&gt;
     * 
     * @param continueOnFailure
     */
    public TemplateManagementTemplateParameterModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        // Same assignment as setContinueOnFailure, returning this for chaining.
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Set maxFailureCount
     *
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // A Long here while maxRecords is an Integer; the declared minimum of 1 is not checked, so
        // 0, negatives and null are stored as given.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Get maxFailureCount <p>
     * 
     * Usage: &lt;max-failure-count&gt;integer&lt;/max-failure-count&gt;
     * 
     * @return maxFailureCount
     */
    public Long getMaxFailureCount() {
        // Null when no limit was set.
        return this.maxFailureCount;
    }

    /**
     * Set maxFailureCount
     * <p>
     * 
     * Usage: &lt;max-failure-count&gt;integer&lt;/max-failure-count&gt;
     * 
     * @param maxFailureCount
     */
    public TemplateManagementTemplateParameterModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * Set maxRecords
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The @Range minimum of 1 is declared only; this setter stores any Integer, null included.
        this.maxRecords = maxRecords;
    }

    /**
     * Get maxRecords <p>
     * 
     * Usage: &lt;max-records&gt;integer&lt;/max-records&gt;
     * 
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Set maxRecords
     * <p>
     * 
     * Usage: &lt;max-records&gt;integer&lt;/max-records&gt;
     * 
     * @param maxRecords
     */
    public TemplateManagementTemplateParameterModifyIterRequest withMaxRecords(Integer maxRecords) {
        // Same assignment as setMaxRecords; returns this so calls can be chained.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set query
     *
     */
    @Input("query")
    @Type("template-parameter-info")
    public void setQuery(TemplateParameterInfo query) {
        // Like attributes, declared without @Optional yet stored without a null check and by
        // reference.
        this.query = query;
    }

    /**
     * Get query <p>
     * 
     * Usage: &lt;query&gt;template-parameter-info&lt;/query&gt;
     * 
     * @return query
     */
    public TemplateParameterInfo getQuery() {
        return this.query;
    }

    /**
     * Set query
     * <p>
     * 
     * Usage: &lt;query&gt;template-parameter-info&lt;/query&gt;
     * 
     * @param query
     */
    public TemplateManagementTemplateParameterModifyIterRequest withQuery(TemplateParameterInfo query) {
        // Shares the passed TemplateParameterInfo with the caller, as setQuery does.
        this.query = query;
        return this;
    }

    /**
     * Set returnFailureList
     *
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        // Boxed like the other flags, so an unset value stays null rather than false.
        this.returnFailureList = returnFailureList;
    }

    /**
     * Get returnFailureList <p>
     * 
     * Usage: &lt;return-failure-list&gt;true|false&lt;/return-failure-list&gt;
     * 
     * @return returnFailureList
     */
    public Boolean isReturnFailureList() {
        // May return null; unboxing it directly in a condition throws NullPointerException.
        return this.returnFailureList;
    }

    /**
     * Set returnFailureList
     * <p>
     * 
     * Usage: &lt;return-failure-list&gt;true|false&lt;/return-failure-list&gt;
     * 
     * @param returnFailureList
     */
    public TemplateManagementTemplateParameterModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        // Same assignment as setReturnFailureList, returning this.
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Set returnSuccessList
     *
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        // Stored as given; null records that the flag was never set.
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * Get returnSuccessList <p>
     * 
     * Usage: &lt;return-success-list&gt;true|false&lt;/return-success-list&gt;
     * 
     * @return returnSuccessList
     */
    public Boolean isReturnSuccessList() {
        // Null when unset, so test with Boolean.TRUE.equals rather than relying on unboxing.
        return this.returnSuccessList;
    }

    /**
     * Set returnSuccessList
     * <p>
     * 
     * Usage: &lt;return-success-list&gt;true|false&lt;/return-success-list&gt;
     * 
     * @param returnSuccessList
     */
    public TemplateManagementTemplateParameterModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        // Same assignment as setReturnSuccessList, returning this for chaining.
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Set tag
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Any string, null included, is stored without checks.
        this.tag = tag;
    }

    /**
     * Get tag <p>
     * 
     * Usage: &lt;tag&gt;string&lt;/tag&gt;
     * 
     * @return tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Set tag
     * <p>
     * 
     * Usage: &lt;tag&gt;string&lt;/tag&gt;
     * 
     * @param tag
     */
    public TemplateManagementTemplateParameterModifyIterRequest withTag(String tag) {
        // Same assignment as setTag; returns this so it can close a chain of with-calls.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal at once.
        if (obj == this) {
            return true;
        }
        // Null and foreign types return false before the cast.
        if (!(obj instanceof TemplateManagementTemplateParameterModifyIterRequest)) {
            return false;
        }
        TemplateManagementTemplateParameterModifyIterRequest that = (TemplateManagementTemplateParameterModifyIterRequest) obj;
        // Compares all eight fields null-safely with equals; a difference in any one, including
        // null versus false for a flag, makes the requests unequal.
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

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal requests give equal hashes; a field added
        // to one method must be added to the other, and changing a field after inserting the
        // request into a hash-based collection makes that entry unreachable.
        return new HashCodeBuilder()
                .append(attributes)
                .append(continueOnFailure)
                .append(maxFailureCount)
                .append(maxRecords)
                .append(query)
                .append(returnFailureList)
                .append(returnSuccessList)
                .append(tag)
                .toHashCode();
    }

}
