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
 * Wrapper for ONTAP &lt;application-volume-get-iter&gt;.
 */
@Api("application-volume-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationVolumeGetIterResponse implements GetIterAPIResponse<ApplicationVolumeGetIterRequest, ApplicationVolumeInfo>, Serializable {

    // Bump this only when the serialized form changes incompatibly, since older serialized
    // responses will then fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Can be null when the reply carries no attributes-list, so callers must check for null before
    // iterating.
    private List<ApplicationVolumeInfo> attributesList;
    // A non-null value goes into the next request's tag to fetch the following page, and null
    // means no further page was signalled.
    private String nextTag;
    // This is the only output not marked optional, and its declared range (up to 2^32-1) is wider
    // than an Integer can hold.
    private Integer numRecords;

    /**
    * Sets the <code>attributes-list</code> output element.
    * @param attributesList
    */
    @Output("attributes-list")
    @Type("application-volume-info[]")
    @Optional
    public void setAttributesList(List<ApplicationVolumeInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this object.
        this.attributesList = attributesList;
    }

    /**
    * Gets the <code>attributes-list</code> output element.
    * @return attributesList
    */
    public List<ApplicationVolumeInfo> getAttributesList() {
        return attributesList;
    }

    /**
    * Sets the <code>attributes-list</code> output element, returning a reference to
    * this object to facilitate method chaining.
    * @param attributesList
    * @return ApplicationVolumeGetIterResponse
    */
    public ApplicationVolumeGetIterResponse withAttributesList(List<ApplicationVolumeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
    * Sets a collection of <code>attributesList</code> output element
    * elements, returning a reference to this object to facilitate method chaining.
    *     
    * @param attributesList
    * @return ApplicationVolumeGetIterResponse
    */
    public ApplicationVolumeGetIterResponse withAttributesList(ApplicationVolumeInfo... attributesList) {
        // Copies the varargs into a resizable ArrayList that does not share storage with the
        // caller's array.
        this.attributesList = new ArrayList<ApplicationVolumeInfo>(Arrays.asList(attributesList));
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
    * @return ApplicationVolumeGetIterResponse
    */
    public ApplicationVolumeGetIterResponse withNextTag(String nextTag) {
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
    * @return ApplicationVolumeGetIterResponse
    */
    public ApplicationVolumeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // List fields compare element by element in order, so a reordered list counts as unequal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationVolumeGetIterResponse)) {
            return false;
        }
        ApplicationVolumeGetIterResponse that = (ApplicationVolumeGetIterResponse)obj;
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }

    // Hashes the same fields as equals, and must change along with it.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
