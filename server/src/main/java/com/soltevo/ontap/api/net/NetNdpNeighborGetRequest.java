/*
 * Carries the inputs of net-ndp-neighbor-get: a neighbor address and an optional desiredAttributes
 * value of type NdpNeighborInfo. It is paired with NetNdpNeighborGetResponse through its
 * APIRequest type parameter. Because it implements plain APIRequest, none of its methods override
 * an interface method, and it has no query, tag or max-records inputs. Equality and hashing cover
 * both fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Returns information about the neighbor cache entry for a given Internet
 *  address.
 *  
 *  If there is no neighbor cache entry for the given address, an error will be 
 *  returned.
 */
@Api("net-ndp-neighbor-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpNeighborGetRequest implements APIRequest<NetNdpNeighborGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Its setter is marked @Optional, so this field may stay null.
    private NdpNeighborInfo desiredAttributes;
    // The address to look up; its setter has no @Optional marker.
    private String neighborAddress;

    @Input("desired-attributes")
    @Type("ndp-neighbor-info")
    @Optional
    public void setDesiredAttributes(NdpNeighborInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NdpNeighborInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public NetNdpNeighborGetRequest withDesiredAttributes(NdpNeighborInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("neighbor-address")
    @Type("ip-address")
    public void setNeighborAddress(String neighborAddress) {
        this.neighborAddress = neighborAddress;
    }

    public String getNeighborAddress() {
        return neighborAddress;
    }

    public NetNdpNeighborGetRequest withNeighborAddress(String neighborAddress) {
        this.neighborAddress = neighborAddress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpNeighborGetRequest)) {
            return false;
        }

        NetNdpNeighborGetRequest that = (NetNdpNeighborGetRequest) obj;

        // desiredAttributes is compared through NdpNeighborInfo's own equals, so two requests with
        // the same address can still differ if their desired attributes differ.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.neighborAddress, that.neighborAddress)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses both fields in the same order as equals; a request with neither set hashes to 17 *
        // 37 * 37 = 23273.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(neighborAddress)
                .toHashCode();
    }
}
