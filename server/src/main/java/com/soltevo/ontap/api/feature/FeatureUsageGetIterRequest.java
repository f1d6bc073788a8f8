/*
 * Holds the inputs of a feature-usage-get-iter call: a UsageStateInfo query, a UsageStateInfo
 * desired-attributes template, a max-records count and a tag string. Each field has an annotated
 * setter naming its wire element and type, a getter, and a with-method that writes the same field
 * and returns this, so a request can be built in one chained expression. No setter checks or
 * copies its argument, and every field stays null until set. Equality and hashing cover all four
 * fields.
 */
package com.soltevo.ontap.api.feature;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("feature-usage-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FeatureUsageGetIterRequest implements GetIterAPIRequest<FeatureUsageGetIterResponse, UsageStateInfo>, Serializable {
    
    /**
     * A fixed UID stops Java serialization from deriving one from the class shape, so recompiling
     * with compatible fields keeps serialized requests readable.
     */
    private static final long serialVersionUID = 1L;

    private UsageStateInfo desiredAttributes;

    /**
     * Boxed, so an unset count stays null instead of defaulting to zero.
     */
    private Integer maxRecords;

    private UsageStateInfo query;

    private String tag;

    @Override
    @Optional
    @Input("desired-attributes")
    @Type("usage-state-info")
    public void setDesiredAttributes(UsageStateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public UsageStateInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the value applied for <tt>desired-attributes</tt> and returns itself for chaining convenience.
     * @return this
     */
    @Override
    public FeatureUsageGetIterRequest withDesiredAttributes(UsageStateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The range is only declared by annotation; the setter stores any Integer, null included,
     * unchecked.
     */
    @Optional
    @Input("max-records")
    @Type("integer")
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    
    /** Sets the value applied for <tt>max-records</tt> and returns itself for chaining convenience.
     * @return this
     */
    @Override
    public FeatureUsageGetIterRequest withMaxRecords(Integer maxRecords) {
        // Writes the same field as setMaxRecords, so whichever of the two runs last decides the
        // value.
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Optional
    @Input("query")
    @Type("usage-state-info")
    public void setQuery(UsageStateInfo query) {
        this.query = query;
    }

    @Override
    public UsageStateInfo getQuery() {
        return this.query;
    }

    
    /** Sets the value applied for <tt>query</tt> and returns itself for chaining convenience.
     * @return this
     */
    @Override
    public FeatureUsageGetIterRequest withQuery(UsageStateInfo query) {
        this.query = query;
        return this;
    }

    @Optional
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    
    /** Sets the value applied for <tt>tag</tt> and returns itself for chaining convenience.
     * @return this
     */
    @Override
    public FeatureUsageGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object objref) {
        // Identity shortcut; the instanceof test below also rejects null, since null is an
        // instance of no type.
        if( objref == this ) return true;
        if( !(objref instanceof FeatureUsageGetIterRequest) ) return false;
        FeatureUsageGetIterRequest that = (FeatureUsageGetIterRequest) objref;
        // EqualsBuilder counts two nulls as equal and one null as unequal, otherwise calling
        // equals, so a request with only query set matches another only if that one also leaves
        // the other three fields null.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals so equal requests hash alike; with the builder's
        // default seed 17 and multiplier 37 and all fields null, each null append only multiplies,
        // giving 17 × 37^4 = 31860737.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
