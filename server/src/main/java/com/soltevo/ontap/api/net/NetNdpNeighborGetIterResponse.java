/*
 * Holds the outputs of net-ndp-neighbor-get-iter: a list of NdpNeighborInfo records, a next-tag
 * string and a record count. It names NetNdpNeighborGetIterRequest as its request through the
 * GetIterAPIResponse type parameters. Each output has a setter carrying its output name and type,
 * a getter and chaining with* forms. Nothing here ties numRecords to the size of attributesList,
 * because each is set on its own.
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
 *  Returns information about the cached neighbors.
 *  
 *  The <i>max-records</i> element can be used to limit the number of records
 *  returned.
 */
@Api("net-ndp-neighbor-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetNdpNeighborGetIterResponse implements GetIterAPIResponse<NetNdpNeighborGetIterRequest, NdpNeighborInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null when unset, since its output is marked @Optional and no default list is created.
    private List<NdpNeighborInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("ndp-neighbor-info[]")
    @Optional
    public void setAttributesList(List<NdpNeighborInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NdpNeighborInfo> getAttributesList() {
        return attributesList;
    }

    // Keeps the caller's list itself rather than a copy, so later changes to that list show
    // through getAttributesList and affect equals and hashCode.
    public NetNdpNeighborGetIterResponse withAttributesList(List<NdpNeighborInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
    // the array. With no arguments it stores an empty list, not null; for example,
    // withAttributesList(a, b) stores a two-element list in that order.
    public NetNdpNeighborGetIterResponse withAttributesList(NdpNeighborInfo... attributesList) {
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
        return nextTag;
    }

    public NetNdpNeighborGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, num-records has no @Optional marker, and its @Range allows 0.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public NetNdpNeighborGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpNeighborGetIterResponse)) {
            return false;
        }

        NetNdpNeighborGetIterResponse that = (NetNdpNeighborGetIterResponse) obj;

        // The lists are compared with List.equals, which is order-sensitive, so the same records
        // in a different order make two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, with the list contributing its own
        // List.hashCode, so reordering records changes the result.
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
