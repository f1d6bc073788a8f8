/*
 * Carries the results of a feature-usage-get-iter call: a list of UsageStateInfo records, a
 * next-tag string and a num-records count. Its generic parameters tie it to
 * FeatureUsageGetIterRequest and to the record type that request uses for query and desired
 * attributes. Fields are filled through annotated setters or chaining with-methods and read
 * through getters, with no validation, and equality and hashing cover all three fields.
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

@Api("feature-usage-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FeatureUsageGetIterResponse implements GetIterAPIResponse<FeatureUsageGetIterRequest, UsageStateInfo>, Serializable {
    
    /**
     * Fixed so serialized responses stay readable across recompiles with compatible fields.
     */
    private static final long serialVersionUID = 1L;

    private List<UsageStateInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Optional
    @Output("attributes-list")
    @Type("usage-state-info[]")
    public void setAttributesList(List<UsageStateInfo> attributesList) {
        // Stores the caller's list itself, not a copy, so later changes through either reference
        // are seen by both.
        this.attributesList = attributesList;
    }

    public List<UsageStateInfo> getAttributesList() {
        return this.attributesList;
    }

    
    /** Sets the value applied for <tt>attributesList</tt> and returns itself for chaining convenience.
     * @return this
     */
    public FeatureUsageGetIterResponse withAttributesList(List<UsageStateInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /** Sets the value applied for <tt>attributesList</tt> and returns itself for chaining convenience.
     * @return this
     */
    public FeatureUsageGetIterResponse withAttributesList(UsageStateInfo... attributesList) {
        // Copies into a new ArrayList because Arrays.asList alone is a fixed-size view backed by
        // the array; the copy can grow and ignores later writes to the array, and a call with no
        // arguments yields an empty list, not null.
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
    public FeatureUsageGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    
    /** Sets the value applied for <tt>numRecords</tt> and returns itself for chaining convenience.
     * @return this
     */
    public FeatureUsageGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object objref) {
        if( objref == this ) return true;
        if( !(objref instanceof FeatureUsageGetIterResponse) ) return false;
        FeatureUsageGetIterResponse that = (FeatureUsageGetIterResponse) objref;
        // The list compares through List.equals, element by element in order, so the same records
        // in another order make the responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null, each null append only multiplies by 37, so the hash is 17 ×
        // 37^3 = 861101.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
