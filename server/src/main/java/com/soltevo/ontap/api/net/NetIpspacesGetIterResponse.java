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
 * Response for one page of net-ipspaces-get-iter.
 */
@Api("net-ipspaces-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSERVERNTFOUND"
})
public class NetIpspacesGetIterResponse implements GetIterAPIResponse<NetIpspacesGetIterRequest, NetIpspacesInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // This may be null when no records come back, so callers should not assume an empty list.
    private List<NetIpspacesInfo> attributesList;
    // A null value here is what the caller can test to detect the last page. A non-null value is
    // copied into the request's tag to fetch the next page.
    private String nextTag;
    // This is the only field marked as required, and its range starts at 0, which covers an empty
    // page. Like max-records, values above 2^31-1 cannot be held in an Integer.
    private Integer numRecords;

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: Array of NetIpspacesInfo
     * 
     * @param attributesList The returned network IPspaces records.
     */
    @Output("attributes-list")
    @Type("net-ipspaces-info[]")
    @Optional
    public void setAttributesList(List<NetIpspacesInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NetIpspacesInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * @see setAttributesList
     * @return NetIpspacesGetIterResponse
     */
    public NetIpspacesGetIterResponse withAttributesList(List<NetIpspacesInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list are visible through this
        // response.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * @see setAttributesList
     * @return NetIpspacesGetIterResponse
     */
    public NetIpspacesGetIterResponse withAttributesList(NetIpspacesInfo... attributesList) {
        // The array is copied into a new ArrayList, so the stored list can grow and does not
        // change when the array does. Calling this with no arguments gives an empty list, not
        // null.
        this.attributesList = new ArrayList<NetIpspacesInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: String<br>
     * <b>Info</b>: The tag to use in a subsequent call to continue retrieving records for a query.
     * 
     * @param nextTag The tag to use in a subsequent call to continue retrieving records for a query.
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
     * @see setNextTag
     * @return NetIpspacesGetIterResponse
     */
    public NetIpspacesGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * 
     * <b>Required</b>: yes<br>
     * <b>Range</b>: [0..2^32-1]<br>
     * <b>Type</b>: Integer<br>
     * <b>Info</b>: The number of records in <b>attributes-list</b>.
     * 
     * @param numRecords The number of records in <b>attributes-list</b>.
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

    /**
     * @see setNumRecords
     * @return NetIpspacesGetIterResponse
     */
    public NetIpspacesGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Lists are compared element by element in order, so the same records in a different order are
    // not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesGetIterResponse))
            return false;
        NetIpspacesGetIterResponse rhs = (NetIpspacesGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
