/*
 * Holds the inputs of a feature-usage-summary-get-iter call, shaped like the per-week usage
 * request but typed on UsageSummaryInfo: a query record, a desired-attributes record, a
 * max-records count and a tag. Setters carry wire name, type and optional markers; with-methods
 * write the same fields and return this for chaining. The @Override marks show that the
 * with-methods, and the query and desired-attributes accessors, implement GetIterAPIRequest, so
 * generic code can fill a request through the interface. Fields start null and nothing is
 * validated or copied.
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

@Api("feature-usage-summary-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FeatureUsageSummaryGetIterRequest implements GetIterAPIRequest<FeatureUsageSummaryGetIterResponse, UsageSummaryInfo>, Serializable {
    
    /**
     * Fixed UID keeps serialized requests compatible across recompiles while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private UsageSummaryInfo desiredAttributes;

    /**
     * Boxed so "not set" is null rather than zero.
     */
    private Integer maxRecords;

    private UsageSummaryInfo query;

    private String tag;

    @Override
    @Optional
    @Input("desired-attributes")
    @Type("usage-summary-info")
    public void setDesiredAttributes(UsageSummaryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public UsageSummaryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the value applied for <tt>desired-attributes</tt> and returns itself for chaining convenience.
     * @return this
     */
    @Override
    public FeatureUsageSummaryGetIterRequest withDesiredAttributes(UsageSummaryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Bounds are declared only; any Integer, or null, is stored as given.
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
    public FeatureUsageSummaryGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Optional
    @Input("query")
    @Type("usage-summary-info")
    public void setQuery(UsageSummaryInfo query) {
        // The query record is kept by reference, so changing it after this call changes the
        // request too.
        this.query = query;
    }

    @Override
    public UsageSummaryInfo getQuery() {
        return this.query;
    }

    
    /** Sets the value applied for <tt>query</tt> and returns itself for chaining convenience.
     * @return this
     */
    @Override
    public FeatureUsageSummaryGetIterRequest withQuery(UsageSummaryInfo query) {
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
    public FeatureUsageSummaryGetIterRequest withTag(String tag) {
        // Same field as setTag; the last call wins.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object objref) {
        // Shortcut for the same instance; instanceof then rejects null and other classes,
        // including the per-week usage request despite its matching field names.
        if( objref == this ) return true;
        if( !(objref instanceof FeatureUsageSummaryGetIterRequest) ) return false;
        FeatureUsageSummaryGetIterRequest that = (FeatureUsageSummaryGetIterRequest) objref;
        // Fields compare null-safely through equals, so two requests are equal only when all four
        // fields match, nulls matching nulls.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals; all null gives 17 × 37^4 = 31860737 with the
        // builder's default constants.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
