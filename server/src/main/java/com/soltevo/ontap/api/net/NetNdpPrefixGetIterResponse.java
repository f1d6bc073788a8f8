/*
 * Holds one reply of the net-ndp-prefix-get-iter call: a list of NetNdpPrefixInfo records, a
 * next-tag string and a record count. Each field is filled through a plain setter or through a
 * with method that returns this, so calls can be chained. Nothing here computes or checks a value;
 * every field starts null and keeps whatever was stored last. equals and hashCode use the same
 * three fields in the same order, so two replies with equal lists, tags and counts match.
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

/**
 * This API displays the Neighbor Discovery Protocol (NDP) prefixes
 * learned from the Router Advertisement (RA) messages.
 *
 */
@Api("net-ndp-prefix-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetNdpPrefixGetIterResponse implements GetIterAPIResponse<NetNdpPrefixGetIterRequest, NetNdpPrefixInfo>, Serializable {
    /**
     * Fixed at 1, so Java serialization uses this value instead of computing its own class hash.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the List overload of withAttributesList stores the caller's list itself, so
     * later changes to that list show up here.
     */
    private List<NetNdpPrefixInfo> attributesList;
    private String nextTag;
    /**
     * Boxed, so an unset count stays null rather than reading as 0.
     */
    private Integer numRecords;

    /**
     * <b>Optional</b>
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("net-ndp-prefix-info[]")
    @Optional
    public void setAttributesList(List<NetNdpPrefixInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NetNdpPrefixInfo> getAttributesList() {
        return attributesList;
    }

    public NetNdpPrefixGetIterResponse withAttributesList(List<NetNdpPrefixInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public NetNdpPrefixGetIterResponse withAttributesList(NetNdpPrefixInfo... attributesList) {
        // Arrays.asList gives a fixed-size view backed by the array; copying it into an ArrayList
        // makes the stored list resizable and detached from the caller's array. A call with no
        // arguments stores an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <b>Optional</b>
     * @param nextTag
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

    public NetNdpPrefixGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <b>Range</b>: [0..2^32-1]
     * <br>
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public NetNdpPrefixGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpPrefixGetIterResponse)) {
            return false;
        }
        NetNdpPrefixGetIterResponse that = (NetNdpPrefixGetIterResponse) obj;
        // The lists are compared with List.equals, element by element and in order, through
        // NetNdpPrefixInfo.equals; two null fields count as equal, and the instanceof test above
        // already returns false for a null obj.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17; for each field it multiplies by 37 and adds the field's hashCode, adding
        // nothing for null. With all three fields null the result is 17*37*37*37 = 861101.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
