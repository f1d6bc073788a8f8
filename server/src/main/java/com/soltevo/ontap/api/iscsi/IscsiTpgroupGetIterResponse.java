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

/**
 * Retrieve attributes of Target Portal Groups
 */
@Api("iscsi-tpgroup-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiTpgroupGetIterResponse implements GetIterAPIResponse<IscsiTpgroupGetIterRequest, IscsiTpgroupListEntryInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // The list is stored by reference, not copied; the field is Optional, so a page with no
    // entries may leave it null rather than empty.
    private List<IscsiTpgroupListEntryInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Sets the value for attributes-list
     *
     * @param attributesList Attributes of Target Portal Groups.
     */
    @Output("attributes-list")
    @Type("iscsi-tpgroup-list-entry-info[]")
    @Optional
    public void setAttributesList(List<IscsiTpgroupListEntryInfo> attributesList) {
        // Outside changes to the passed list show through this object and change its equals and
        // hashCode.
        this.attributesList = attributesList;
    }

    /**
     * Gets the value for attributes-list
     *
     * @return Attributes of Target Portal Groups.
     */
    public List<IscsiTpgroupListEntryInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Sets the value for attributes-list
     *
     * @param attributesList Attributes of Target Portal Groups.
     */
    public IscsiTpgroupGetIterResponse withAttributesList(List<IscsiTpgroupListEntryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the value for attributes-list
     *
     * @param attributesList Attributes of Target Portal Groups.
     */
    public IscsiTpgroupGetIterResponse withAttributesList(IscsiTpgroupListEntryInfo... attributesList) {
        // The varargs form copies into a new, resizable ArrayList, so later changes to the array
        // do not reach the list. For example, passing three entries gives a list of size three;
        // passing no arguments gives an empty list, not null. Passing a null array throws a
        // NullPointerException.
        this.attributesList = new ArrayList<IscsiTpgroupListEntryInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the value for next-tag
     *
     * @param nextTag Fetch the next set of records with this tag.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Optional; as the next-tag help says, a value fetches the next set of records when passed
        // back as the request's tag.
        this.nextTag = nextTag;
    }

    /**
     * Gets the value for next-tag
     *
     * @return Fetch the next set of records with this tag.
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Sets the value for next-tag
     *
     * @param nextTag Fetch the next set of records with this tag.
     */
    public IscsiTpgroupGetIterResponse withNextTag(String nextTag) {
        // The value goes back unchanged as the tag of the next request.
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the value for num-records
     *
     * @param numRecords Number of records returned.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Record count for this page, in 0 to 100; the upper bound matches the request's
        // max-records limit, and 0 is allowed for an empty page.
        this.numRecords = numRecords;
    }

    /**
     * Gets the value for num-records
     *
     * @return Number of records returned.
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Sets the value for num-records
     *
     * @param numRecords Number of records returned.
     */
    public IscsiTpgroupGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupGetIterResponse)) {
            return false;
        }
        IscsiTpgroupGetIterResponse other = (IscsiTpgroupGetIterResponse) obj;
        // Lists compare element by element in order, so the same entries in a different order give
        // unequal responses.
        return new EqualsBuilder().append(attributesList, other.attributesList).append(nextTag, other.nextTag).append(numRecords, other.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals; a later change to a list stored by reference
        // changes this hash.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
