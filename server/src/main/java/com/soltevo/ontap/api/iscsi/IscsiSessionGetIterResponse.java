/*
 * Holds the result of one iscsi-session-get-iter call: a list of session entries, a next-tag
 * string and a record count. The class is paired with IscsiSessionGetIterRequest and
 * IscsiSessionListEntryInfo through its generic parameters. Setters carry the wire names and
 * declared types, and with-methods set a field on this instance and return it for chaining. equals
 * and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-session-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiSessionGetIterResponse implements GetIterAPIResponse<IscsiSessionGetIterRequest, IscsiSessionListEntryInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // A null list and an empty list are distinct states here, and equals tells them apart.
    private List<IscsiSessionListEntryInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    /**
     * Sets the attributesList field for this object.
     */
    @Output("attributes-list")
    @Type("iscsi-session-list-entry-info[]")
    @Optional
    public void setAttributesList(List<IscsiSessionListEntryInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<IscsiSessionListEntryInfo> getAttributesList() {
        return attributesList;
    }

    public IscsiSessionGetIterResponse withAttributesList(List<IscsiSessionListEntryInfo> attributesList) {
        // Keeps the caller's list object itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the attributesList field for this object from the given entries.
     * @param attributesList
     *                 the entries for the attributesList field
     */
    public IscsiSessionGetIterResponse withAttributesList(IscsiSessionListEntryInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the field is growable and detached from the
        // array. Calling with no arguments yields an empty list, and passing a null array makes
        // Arrays.asList throw NullPointerException.
        this.attributesList = new ArrayList<com.soltevo.ontap.api.iscsi.IscsiSessionListEntryInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the nextTag field for this object.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public IscsiSessionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    /**
     * Sets the numRecords field for this object.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        // Unlike the other two outputs this one carries no Optional mark; its declared range of 0
        // to 100 is not checked in this setter.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public IscsiSessionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof IscsiSessionGetIterResponse)) { return false; }
        IscsiSessionGetIterResponse that = (IscsiSessionGetIterResponse) obj;

        // Lists compare element by element in order, so the same entries in a different order make
        // two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; the list's hash depends on both the values and the
        // order of its elements.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
