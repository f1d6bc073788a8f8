/*
 * Holds the output elements of the template-management-template-parameter-get-iter call as its
 * annotations declare them: a list of TemplateParameterInfo, a next-tag string and a num-records
 * integer. It mirrors the request class in the same package, which appears as the first generic
 * parameter, with TemplateParameterInfo as the element type. Setters and with-methods assign the
 * same fields, the with-methods returning this for chaining, and equals and hashCode both use all
 * three fields.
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
 * Same call name, family, status and error code as the paired request class.
 */
@Api("template-management-template-parameter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class TemplateManagementTemplateParameterGetIterResponse implements GetIterAPIResponse<TemplateManagementTemplateParameterGetIterRequest, TemplateParameterInfo>, Serializable {

    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field attributesList 
     */
    private List<TemplateParameterInfo> attributesList;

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
    @Type("template-parameter-info[]")
    @Optional
    public void setAttributesList(List<TemplateParameterInfo> attributesList) {
        // The list reference is kept, not copied; the caller and this response then share one
        // list.
        this.attributesList = attributesList;
    }

    /**
     * Get attributesList <p>
     * 
     * Usage: &lt;attributes-list&gt;template-parameter-info&lt;/attributes-list&gt;
     * 
     * @return attributesList
     */
    public List<TemplateParameterInfo> getAttributesList() {
        // Returns the shared list itself, or null when none was set; changes made through it alter
        // this response.
        return this.attributesList;
    }

    /**
     * Set attributesList
     * <p>
     * 
     * Usage: &lt;attributes-list&gt;template-parameter-info&lt;/attributes-list&gt;
     * 
     * @param attributesList
     */
    public TemplateManagementTemplateParameterGetIterResponse withAttributesList(List<TemplateParameterInfo> attributesList) {
        // Keeps the passed list by reference, exactly as setAttributesList does.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Set attributesList
     * <p>
     * 
     * Usage: &lt;attributes-list&gt;template-parameter-info&lt;/attributes-list&gt;
     * 
     * @param attributesList
     */
    public TemplateManagementTemplateParameterGetIterResponse withAttributesList(TemplateParameterInfo... attributesList) {
        // The varargs array is copied into a fresh ArrayList, so the stored list can grow and
        // later writes to the array do not reach it. Calling it with x, y, z stores [x, y, z];
        // calling it with nothing stores an empty list, and passing a null array throws
        // NullPointerException from Arrays.asList.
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
        // Stored as given; no format or emptiness check is made.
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
    public TemplateManagementTemplateParameterGetIterResponse withNextTag(String nextTag) {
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
        // The declared range of 0 to 2^32-1 is not enforced here; null and negatives are kept as
        // given.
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
    public TemplateManagementTemplateParameterGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same object means equal without further work.
        if (obj == this) {
            return true;
        }
        // Rejects null and other types before the cast below.
        if (!(obj instanceof TemplateManagementTemplateParameterGetIterResponse)) {
            return false;
        }
        TemplateManagementTemplateParameterGetIterResponse that = (TemplateManagementTemplateParameterGetIterResponse) obj;
        // Null-safe comparison of each field; the lists are equal only when they hold equal
        // elements in the same order.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the three fields equals uses, keeping equal objects at equal hashes; mutating
        // a field after insertion into a HashMap or HashSet breaks lookup of that entry.
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }

}
