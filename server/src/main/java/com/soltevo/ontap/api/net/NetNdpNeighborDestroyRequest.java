/*
 * Carries the single input of the net-ndp-neighbor-destroy call, the neighbor address, and is
 * paired with NetNdpNeighborDestroyResponse through its APIRequest type parameter. The field can
 * be set by the annotated setter or by the chaining withNeighborAddress, and equality and hashing
 * rest on that field alone.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Deletes the specified Neighbor Cache Entry.
 *  
 *  The <code>neighbor-address</code> parameter specifies the key to uniquely 
 *  identify the object to delete.
 */
@Api("net-ndp-neighbor-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpNeighborDestroyRequest implements APIRequest<NetNdpNeighborDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // The only input and the key of the entry to delete; its setter has no @Optional marker.
    private String neighborAddress;

    @Input("neighbor-address")
    @Type("ip-address")
    public void setNeighborAddress(String neighborAddress) {
        this.neighborAddress = neighborAddress;
    }

    public String getNeighborAddress() {
        return neighborAddress;
    }

    public NetNdpNeighborDestroyRequest withNeighborAddress(String neighborAddress) {
        this.neighborAddress = neighborAddress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpNeighborDestroyRequest)) {
            return false;
        }

        NetNdpNeighborDestroyRequest that = (NetNdpNeighborDestroyRequest) obj;

        return new EqualsBuilder()
                .append(this.neighborAddress, that.neighborAddress)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With the builder's defaults of 17 and 37, a null address hashes to 17 * 37 = 629, and a
        // set address hashes to 629 plus the string's own hash code.
        return new HashCodeBuilder()
                .append(neighborAddress)
                .toHashCode();
    }
}
