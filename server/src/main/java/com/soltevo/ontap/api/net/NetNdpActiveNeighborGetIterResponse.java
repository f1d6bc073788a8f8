/*
 * Holds one page of results from the iterating neighbor-cache get call: the records, a record
 * count, and a tag for the next call. A caller reads attributesList and, when nextTag is present,
 * passes it as the tag of the next NetNdpActiveNeighborGetIterRequest to continue retrieving. The
 * three fields are set independently, through annotated setters or chaining with-methods, and
 * equals and hashCode cover all three.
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
 * Output Parameters for "net-ndp-active-neighbor-get-iter"
 * Get the active neighbor cache and the associated
 * attributes
 * @see com.soltevo.ontap.api.net.NetNdpActiveNeighborGetIterRequest Input Parameters of NetNdpActiveNeighborGetIterRequest
 */
@Api("net-ndp-active-neighbor-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class NetNdpActiveNeighborGetIterResponse implements GetIterAPIResponse<NetNdpActiveNeighborGetIterRequest, NetNdpNeighborCacheInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set. The List forms store the caller's list by reference; the varargs form copies
    // it.
    private List<NetNdpNeighborCacheInfo> attributesList;

    // Null when the output omits it, since it is marked @Optional.
    private String nextTag;

    // Documented as the size of attributesList, but nothing here derives it from the list; setting
    // either one leaves the other unchanged. It is also the only output here not marked @Optional.
    private Integer numRecords;

    /**
     * 
     * The net-ndp-neighbor-cache-info.
     * 
     */
    @Output("attributes-list")
    @Type("net-ndp-neighbor-cache-info[]")
    @Optional
    public void setAttributesList(List<NetNdpNeighborCacheInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NetNdpNeighborCacheInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * 
     * The net-ndp-neighbor-cache-info.
     * 
     */
    public NetNdpActiveNeighborGetIterResponse withAttributesList(List<NetNdpNeighborCacheInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list show up in this response.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * 
     * The net-ndp-neighbor-cache-info.
     * 
     */
    public NetNdpActiveNeighborGetIterResponse withAttributesList(NetNdpNeighborCacheInfo... attributesList) {
        // Copies the arguments into a new resizable ArrayList; passing two records yields a list
        // of size 2 that no longer depends on the array. A call with no arguments gives an empty
        // list.
        this.attributesList = new ArrayList<NetNdpNeighborCacheInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * 
     * The tag for the next call to net-ndp-active-neighbor-get-iter.
     * 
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

    /**
     * 
     * The tag for the next call to net-ndp-active-neighbor-get-iter.
     * 
     */
    public NetNdpActiveNeighborGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * 
     * The number of records in attributes-list.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * 
     * The number of records in attributes-list.
     * 
     */
    public NetNdpActiveNeighborGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof NetNdpActiveNeighborGetIterResponse)) { 
            return false; 
        }
        NetNdpActiveNeighborGetIterResponse that = (NetNdpActiveNeighborGetIterResponse) obj;
        // Lists compare element by element in order using each record's equals, so the same
        // records in a different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
	public int hashCode() {
        // Appends the same three fields in the same order as equals.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
