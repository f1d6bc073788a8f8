/*
 * Holds one page of results from the diagnosis-policy-definition-get-iter call, paired by its type
 * parameters with DiagnosisPolicyDefinitionGetIterRequest and DiagnosisPolicyDefinitionInfo. The
 * @Output and @Type annotations on each setter bind a field to its named output element. Each
 * with* method sets the same field as its setter and returns this, so calls can be chained.
 * Equality and hashing cover all three fields, so two responses match only when list, tag and
 * count all match.
 */
package com.soltevo.ontap.api.diagnosis;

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

@Api("diagnosis-policy-definition-get-iter")
@Family(value = { "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisPolicyDefinitionGetIterResponse implements GetIterAPIResponse<DiagnosisPolicyDefinitionGetIterRequest, DiagnosisPolicyDefinitionInfo>, Serializable {

    // Marked @Optional, so this stays null when no records are set, not an empty list.
    private List<DiagnosisPolicyDefinitionInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    private static final long serialVersionUID = 1L;

    /**
     * Sets the value of the attributesList property.
     * 
     */
    @Output("attributes-list")
    @Type("diagnosis-policy-definition-info[]")
    @Optional
    public void setAttributesList(List<DiagnosisPolicyDefinitionInfo> attributesList) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // through here.
        this.attributesList = attributesList;
    }

    /**
     * Gets the value of the attributesList property.
     * 
     */
    public List<DiagnosisPolicyDefinitionInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Sets the value of the attributesList property.
     * 
     */
    public DiagnosisPolicyDefinitionGetIterResponse withAttributesList(List<DiagnosisPolicyDefinitionInfo> attributesList) {
        // Shares the passed list just like the setter, but returns this for chaining.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the value of the attributesList property.
     * 
     */
    public DiagnosisPolicyDefinitionGetIterResponse withAttributesList(DiagnosisPolicyDefinitionInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the result can grow and is detached from the
        // argument array; withAttributesList(a, b) yields a list [a, b] of size 2.
        this.attributesList = new ArrayList<>(Arrays.<DiagnosisPolicyDefinitionInfo> asList(attributesList));
        return this;
    }

    /**
     * Sets the value of the nextTag property.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Gets the value of the nextTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets the value of the nextTag property.
     * 
     */
    public DiagnosisPolicyDefinitionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the value of the numRecords property.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Unlike the other two outputs this one has no @Optional, and its range starts at 0 rather
        // than 1.
        this.numRecords = numRecords;
    }

    /**
     * Gets the value of the numRecords property.
     * 
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Sets the value of the numRecords property.
     * 
     */
    public DiagnosisPolicyDefinitionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also returns false for null, so a null argument never reaches the cast.
        if (!(obj instanceof DiagnosisPolicyDefinitionGetIterResponse)) {
            return false;
        }
        DiagnosisPolicyDefinitionGetIterResponse that = ((DiagnosisPolicyDefinitionGetIterResponse) obj);
        // List equality is element-wise and order-sensitive, so the same infos in a different
        // order compare unequal.
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag).append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses get equal hash
        // codes.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
