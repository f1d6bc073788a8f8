/*
 * Holds the result of the net-subnets-for-broadcast-domain-get-iter call as a plain mutable bean:
 * a list of NetSubnetsForBroadcastDomainInfo records, a next-tag string and a record count. The
 * annotations on the class and setters carry the API name, family, error code, element names,
 * types and range. The getters, setters and chaining with* methods all read and write the same
 * three fields. equals and hashCode both cover exactly those fields, so two responses built from
 * equal values compare and hash alike.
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

@Api("net-subnets-for-broadcast-domain-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_NET_UI_VIFMGR_NOT_INITIALIZED")
public class NetSubnetsForBroadcastDomainGetIterResponse implements GetIterAPIResponse<NetSubnetsForBroadcastDomainGetIterRequest, NetSubnetsForBroadcastDomainInfo>, Serializable {

    /**
     * Kept fixed so serialized instances stay readable; changing it makes older serialized forms
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private List<NetSubnetsForBroadcastDomainInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("net-subnets-for-broadcast-domain-info[]")
    @Optional
    public void setAttributesList(List<NetSubnetsForBroadcastDomainInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NetSubnetsForBroadcastDomainInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * response; a bare null argument needs a cast to choose between this overload and the varargs
     * one.
     */
    public NetSubnetsForBroadcastDomainGetIterResponse withAttributesList(List<NetSubnetsForBroadcastDomainInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public NetSubnetsForBroadcastDomainGetIterResponse withAttributesList(NetSubnetsForBroadcastDomainInfo... attributesList) {
        // Copies the varargs array into a new ArrayList, so the stored list is detached from the
        // array and can grow; no arguments give an empty list, and a null array cast to the array
        // type makes Arrays.asList throw NullPointerException.
        this.attributesList = new ArrayList<NetSubnetsForBroadcastDomainInfo>(Arrays.asList(attributesList));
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

    public NetSubnetsForBroadcastDomainGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public NetSubnetsForBroadcastDomainGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetSubnetsForBroadcastDomainGetIterResponse)) {
            return false;
        }
        NetSubnetsForBroadcastDomainGetIterResponse that = (NetSubnetsForBroadcastDomainGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    
    /**
     * Hashes the same fields equals compares, so equal responses get equal codes; with all three
     * fields null, the default HashCodeBuilder starts at 17 and multiplies by 37 for each field,
     * giving 17 × 37 × 37 × 37 = 861101.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
