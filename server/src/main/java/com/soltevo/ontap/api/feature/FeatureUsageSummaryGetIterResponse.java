/*
 * Carries the results of a feature-usage-summary-get-iter call: a list of UsageSummaryInfo
 * records, a next-tag string and a num-records count. The generic parameters bind it to
 * FeatureUsageSummaryGetIterRequest and to the summary record type. Values go in through annotated
 * setters or chaining with-methods and come out through getters; nothing is checked, and equality
 * and hashing cover all three fields.
 */
package com.soltevo.ontap.api.feature;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("feature-usage-summary-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FeatureUsageSummaryGetIterResponse implements GetIterAPIResponse<FeatureUsageSummaryGetIterRequest, UsageSummaryInfo>, Serializable {
    
    /**
     * Fixed UID so serialized responses survive recompiles with compatible fields.
     */
    private static final long serialVersionUID = 1L;

    private List<UsageSummaryInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Optional
    @Output("attributes-list")
    @Type("usage-summary-info[]")
    public void setAttributesList(List<UsageSummaryInfo> attributesList) {
        // Keeps the caller's list reference; no defensive copy is made.
        this.attributesList = attributesList;
    }

    public List<UsageSummaryInfo> getAttributesList() {
        return this.attributesList;
    }

    
    /** Sets the value applied for <tt>attributesList</tt> and returns itself for chaining convenience.
     * @return this
     */
    public FeatureUsageSummaryGetIterResponse withAttributesList(List<UsageSummaryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /** Sets the value applied for <tt>attributesList</tt> and returns itself for chaining convenience.
     * @return this
     */
    public FeatureUsageSummaryGetIterResponse withAttributesList(UsageSummaryInfo... attributesList) {
        // Wraps the varargs in a new ArrayList so the stored list is resizable and independent of
        // the array; no arguments gives an empty list.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Optional
    @Output("next-tag")
    @Type("string")
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    
    /** Sets the value applied for <tt>nextTag</tt> and returns itself for chaining convenience.
     * @return this
     */
    public FeatureUsageSummaryGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Stored as given; the count is not compared with the list size.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    
    /** Sets the value applied for <tt>numRecords</tt> and returns itself for chaining convenience.
     * @return this
     */
    public FeatureUsageSummaryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object objref) {
        if( objref == this ) return true;
        if( !(objref instanceof FeatureUsageSummaryGetIterResponse) ) return false;
        FeatureUsageSummaryGetIterResponse that = (FeatureUsageSummaryGetIterResponse) objref;
        // List fields compare element by element in order, so reordering records breaks equality.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // All fields null gives 17 × 37^3 = 861101, since each null append only multiplies by 37.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
