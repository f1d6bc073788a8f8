/*
 * Holds the output elements of the template-management-template-get-iter call as its annotations
 * name them: a list of TemplateInfo under attributes-list, a next-tag string and a num-records
 * integer. Values come in through the annotated setters or through the with-methods, which assign
 * the same fields and return this so a response can be built in one chained expression. The
 * generic parameters tie this response to its request type and to TemplateInfo as the element
 * type. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.templatemanagement;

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

/**
 * The class-level annotations name the call, its family and status, and list EINTERNALERROR as the
 * one declared error code.
 */
@Api("template-management-template-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class TemplateManagementTemplateGetIterResponse implements GetIterAPIResponse<TemplateManagementTemplateGetIterRequest, TemplateInfo>, Serializable {

    /**
     * Java serialization compares this number when reading an instance back, so changing it makes
     * previously serialized responses fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field attributesList 
     */
    private List<TemplateInfo> attributesList;

    /**
     * Field nextTag 
     */
    private String nextTag;

    /**
     * Field numRecords 
     */
    private Integer numRecords;

    /**
     * Set attributesList
     *
     */
    @Output("attributes-list")
    @Type("template-info[]")
    @Optional
    public void setAttributesList(List<TemplateInfo> attributesList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getAttributesList and alter equals and hashCode.
        this.attributesList = attributesList;
    }

    /**
     * Get attributesList <p>
     * 
     * Usage: &lt;attributes-list&gt;template-info&lt;/attributes-list&gt;
     * 
     * @return attributesList
     */
    public List<TemplateInfo> getAttributesList() {
        // Returns the stored reference, or null if no list was ever set.
        return this.attributesList;
    }

    /**
     * Set attributesList
     * <p>
     * 
     * Usage: &lt;attributes-list&gt;template-info&lt;/attributes-list&gt;
     * 
     * @param attributesList
     */
    public TemplateManagementTemplateGetIterResponse withAttributesList(List<TemplateInfo> attributesList) {
        // Same assignment as setAttributesList, including sharing the passed list; returning this
        // allows chaining.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Set attributesList
     * <p>
     * 
     * Usage: &lt;attributes-list&gt;template-info&lt;/attributes-list&gt;
     * 
     * @param attributesList
     */
    public TemplateManagementTemplateGetIterResponse withAttributesList(TemplateInfo... attributesList) {
        // Arrays.asList gives a fixed-size view backed by the argument array; copying it into a
        // new ArrayList makes the stored list resizable and independent of that array. For
        // example, withAttributesList(a, b) stores [a, b], and a call with no arguments stores an
        // empty list rather than null, while an explicit null array makes Arrays.asList throw
        // NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Set nextTag
     *
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Get nextTag <p>
     * 
     * Usage: &lt;next-tag&gt;string&lt;/next-tag&gt;
     * 
     * @return nextTag
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Set nextTag
     * <p>
     * 
     * Usage: &lt;next-tag&gt;string&lt;/next-tag&gt;
     * 
     * @param nextTag
     */
    public TemplateManagementTemplateGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set numRecords
     *
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The @Range annotation only declares bounds; the setter checks nothing, so null or a
        // negative value is stored as given.
        this.numRecords = numRecords;
    }

    /**
     * Get numRecords <p>
     * 
     * Usage: &lt;num-records&gt;integer&lt;/num-records&gt;
     * 
     * @return numRecords
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Set numRecords
     * <p>
     * 
     * Usage: &lt;num-records&gt;integer&lt;/num-records&gt;
     * 
     * @param numRecords
     */
    public TemplateManagementTemplateGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // An identity match returns at once without comparing fields.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null and unrelated types, so both end here; a subclass instance
        // still passes.
        if (!(obj instanceof TemplateManagementTemplateGetIterResponse)) {
            return false;
        }
        TemplateManagementTemplateGetIterResponse that = (TemplateManagementTemplateGetIterResponse) obj;
        // EqualsBuilder compares each pair null-safely, treating two nulls as equal, and compares
        // the lists with List.equals, so element order matters.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal responses hash alike; a field added
        // to one method must be added to the other. Because the fields are mutable, changing one
        // after the object is put in a hash-based collection leaves it unfindable there.
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }

}
