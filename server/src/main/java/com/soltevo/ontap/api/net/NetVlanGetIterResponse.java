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
 * Result of one get-iter call. numRecords counts only this page, not the full result set.
 */
@Api(value="net-vlan-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class NetVlanGetIterResponse implements GetIterAPIResponse<NetVlanGetIterRequest, VlanInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null and an empty list are distinct values and compare unequal in equals.
    private List<VlanInfo> attributesList;
    // An empty string marks the last page. A null value is not given that meaning anywhere in this
    // class.
    private String nextTag;
    private Integer numRecords;

    public NetVlanGetIterResponse() {
    }

    @Output("attributes-list")
    @Type("vlan-info[]")
    @Optional
    public void setAttributesList(List<VlanInfo> attributesList) {
        // Keeps the caller's list by reference, so later edits to that list change this response.
        this.attributesList = attributesList;
    }

    public List<VlanInfo> getAttributesList() {
        return attributesList;
    }

    public NetVlanGetIterResponse withAttributesList(List<VlanInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList so the stored list can grow. The fixed-size view
    // from Arrays.asList could not.
    public NetVlanGetIterResponse withAttributesList(VlanInfo... attributesList) {
        this.attributesList = new ArrayList<VlanInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The value to use as a tag to retrieve the next page of output. This value
     * should be used in subsequent invocations of this API. If the value is “”,
     * it means that there are no more pages to be retrieved.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The value to use as a tag to retrieve the next page of output. This value
     * should be used in subsequent invocations of this API. If the value is “”,
     * it means that there are no more pages to be retrieved.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The value to use as a tag to retrieve the next page of output. This value
     * should be used in subsequent invocations of this API. If the value is “”,
     * it means that there are no more pages to be retrieved.
     */
    public NetVlanGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in the output.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records in the output.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records in the output.
     */
    public NetVlanGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NetVlanGetIterResponse)) { return false; }
        NetVlanGetIterResponse rhs = (NetVlanGetIterResponse)obj;
        // Lists compare by element order, so the same VLANs in a different order make two
        // responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
