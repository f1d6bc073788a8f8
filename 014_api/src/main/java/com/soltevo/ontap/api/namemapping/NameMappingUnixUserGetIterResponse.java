/*
 * Carries the output of the name-mapping-unix-user-get-iter call as a serializable bean: a list of
 * UnixUserInfo records, a next-tag string and a num-records count. Each setter's @Output
 * annotation names the element it fills, so element names, not Java names, tie a field to the
 * wire. It implements GetIterAPIResponse typed by NameMappingUnixUserGetIterRequest and
 * UnixUserInfo, pairing it with that call's request class. Setters and with-methods assign without
 * checks, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.namemapping;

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

@Api("name-mapping-unix-user-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNTFOUND"})
public class NameMappingUnixUserGetIterResponse 
    implements GetIterAPIResponse <NameMappingUnixUserGetIterRequest, UnixUserInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<UnixUserInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Output("attributes-list")
    @Type("unix-user-info[]")
    @Optional
    public void setAttributesList(List<UnixUserInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<UnixUserInfo> getAttributesList() {
        return this.attributesList;
    }

    public NameMappingUnixUserGetIterResponse withAttributesList(List<UnixUserInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs array into a new ArrayList, so the stored list is resizable and later
    // writes to the caller's array do not show through. Calling it with no arguments stores an
    // empty list, not null.
    public NameMappingUnixUserGetIterResponse withAttributesList(UnixUserInfo ... attributesList) {
        this.attributesList = new ArrayList<UnixUserInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public NameMappingUnixUserGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // @Range records 0 to 100, and unlike the other two setters there is no @Optional. The setter
    // itself checks nothing, so 250 or null is stored as given.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public NameMappingUnixUserGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof NameMappingUnixUserGetIterResponse)) {
            return false;
        }

        NameMappingUnixUserGetIterResponse other = (NameMappingUnixUserGetIterResponse)o;
        // Compares fields with null-safe equals. The list comparison follows List.equals and is
        // order-sensitive, so the same records in another order are unequal.
        return new EqualsBuilder().append(this.attributesList, other.attributesList).append(this.nextTag, other.nextTag).append(this.numRecords, other.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
