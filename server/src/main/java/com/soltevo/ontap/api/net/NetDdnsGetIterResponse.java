/*
 * Holds the outputs of one "net-ddns-get-iter" call: a list of NetDdnsInfo records, a next tag and
 * a record count, linked to NetDdnsGetIterRequest through GetIterAPIResponse. Each field has a
 * setter carrying its @Output name, a getter and a with-method that returns this. Two list
 * overloads differ in whether the caller's storage is kept. equals and hashCode read all three
 * fields.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-ddns-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetDdnsGetIterResponse implements GetIterAPIResponse<NetDdnsGetIterRequest,NetDdnsInfo>, Serializable  {
    private static final long serialVersionUID = 1L;
    // Null when never set; numRecords is a separate field, so nothing here forces it to match this
    // list's size.
    private List<NetDdnsInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("net-ddns-info[]")
    @Optional
    public void setAttributesList(List<NetDdnsInfo> attributesList) {
        // Stores the given list without copying, so later changes by its owner also change this
        // response's contents, equality and hash.
        this.attributesList = attributesList;
    }
    public List<NetDdnsInfo> getAttributesList() {
        return this.attributesList;
    }
    public NetDdnsGetIterResponse withAttributesList(List<NetDdnsInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public NetDdnsGetIterResponse withAttributesList(NetDdnsInfo... attributesList) {
        // Builds a fresh resizable ArrayList from the arguments: withAttributesList(x, y) gives
        // [x, y] independent of the varargs array, and no arguments give an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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
    public NetDdnsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Unlike the other two outputs this one lacks @Optional and declares a minimum of 0, but
        // the setter stores any Integer, null included.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public NetDdnsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetDdnsGetIterResponse)) {
            return false;
        }
        NetDdnsGetIterResponse rhs = ((NetDdnsGetIterResponse) obj);
        // The list compares element by element in order through List.equals, so a reordered list
        // makes two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
