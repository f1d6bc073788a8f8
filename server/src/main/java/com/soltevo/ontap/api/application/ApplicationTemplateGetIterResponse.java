package com.soltevo.ontap.api.application;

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
 * Wrapper for ONTAP &lt;application-template-get-iter&gt;.
 */
@Api("application-template-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationTemplateGetIterResponse implements GetIterAPIResponse<ApplicationTemplateGetIterRequest, ApplicationTemplateInfo>, Serializable {

    /**
     * Bump this only when the serialized form changes incompatibly, since older serialized
     * responses will then fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Can be null when the reply carries no attributes-list, so callers must check for null before
     * iterating.
     */
    private List<ApplicationTemplateInfo> attributesList;
    /**
     * A non-null value goes into the next request's tag to fetch the following page, and null
     * means no further page was signalled.
     */
    private String nextTag;
    /**
     * This is the only output not marked optional, and its declared range (up to 2^32-1) is wider
     * than an Integer can hold.
     */
    private Integer numRecords;

    /**
    * Sets the <code>attributes-list</code> output element.
    * @param attributesList
    */
    @Output("attributes-list")
    @Type("application-template-info[]")
    @Optional
    public void setAttributesList(List<ApplicationTemplateInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this object.
        this.attributesList = attributesList;
    }

    /**
    * Gets the <code>attributes-list</code> output element.
    * @return attributesList
    */
    public List<ApplicationTemplateInfo> getAttributesList() {
        return attributesList;
    }

    /**
    * Sets the <code>attributes-list</code> output element, returning a reference to
    * this object to facilitate method chaining.
    * @param attributesList
    * @return ApplicationTemplateGetIterResponse
    */
    public ApplicationTemplateGetIterResponse withAttributesList(List<ApplicationTemplateInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
    * Sets a collection of <code>attributesList</code> output element
    * elements, returning a reference to this object to facilitate method chaining.
    *     
    * @param attributesList
    * @return ApplicationTemplateGetIterResponse
    */
    public ApplicationTemplateGetIterResponse withAttributesList(ApplicationTemplateInfo... attributesList) {
        // Copies the varargs into a new ArrayList, because the Arrays.asList view is fixed-size;
        // the result can then be resized without touching the caller's array.
        this.attributesList = new ArrayList<ApplicationTemplateInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
    * Sets the <code>next-tag</code> output element.
    * @param nextTag
    */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
    * Gets the <code>next-tag</code> output element.
    * @return nextTag
    */
    public String getNextTag() {
        return nextTag;
    }

    /**
    * Sets the <code>next-tag</code> output element, returning a reference to
    * this object to facilitate method chaining.
    * @param nextTag
    * @return ApplicationTemplateGetIterResponse
    */
    public ApplicationTemplateGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
    * Sets the <code>num-records</code> output element.
    * @param numRecords
    */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
    * Gets the <code>num-records</code> output element.
    * @return numRecords
    */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
    * Sets the <code>num-records</code> output element, returning a reference to
    * this object to facilitate method chaining.
    * @param numRecords
    * @return ApplicationTemplateGetIterResponse
    */
    public ApplicationTemplateGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * List fields compare element by element in order, so a reordered list counts as unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationTemplateGetIterResponse)) {
            return false;
        }
        ApplicationTemplateGetIterResponse that = (ApplicationTemplateGetIterResponse)obj;
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * Hashes the same fields as equals, and must change along with it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
