/*
 * Holds one page of results from iscsi-initiator-auth-get-iter: the returned
 * IscsiSecurityEntryInfo records, a count and a tag, typed through GetIterAPIResponse back to its
 * request. Values arrive through the @Output setters or the with-methods, which store them without
 * checks, and nothing keeps numRecords in step with the list size. Equality and hashing cover all
 * three fields.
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

@Api("iscsi-initiator-auth-get-iter")
@Family(value={"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class IscsiInitiatorAuthGetIterResponse implements GetIterAPIResponse<IscsiInitiatorAuthGetIterRequest,IscsiSecurityEntryInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set and declared @Optional, so callers reading it must handle null as well as an
    // empty list.
    private List<IscsiSecurityEntryInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Sets attributes
     */
    @Output("attributes-list")
    @Type("iscsi-security-entry-info[]")
    @Optional
    public void setAttributesList(List<IscsiSecurityEntryInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<IscsiSecurityEntryInfo> getAttributesList() { return this.attributesList; }

    public IscsiInitiatorAuthGetIterResponse withAttributesList(List<IscsiSecurityEntryInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
        return this;
    }

    public IscsiInitiatorAuthGetIterResponse withAttributesList(IscsiSecurityEntryInfo... attributesList) {
        // Copies the array into a new ArrayList, so the list can grow and later writes to the
        // array do not reach it. Calling withAttributesList() with no arguments gives an empty
        // list rather than null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }


    /**
     * Sets tag used to fetch the next set of objects
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() { return this.nextTag; }

    public IscsiInitiatorAuthGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    /**
     * Sets number of records returned in this call
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Kept as given; @Range declares 0 to 100, and a value of 3 is stored even if the list
        // holds five entries.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() { return this.numRecords; }

    public IscsiInitiatorAuthGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IscsiInitiatorAuthGetIterResponse)) return false;
        IscsiInitiatorAuthGetIterResponse that = (IscsiInitiatorAuthGetIterResponse) obj;
        // Lists compare with List.equals, element by element in order, so the same records in
        // another order make the responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields in the same order as equals; a null list adds nothing,
        // while an empty list adds its hashCode, 1.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
