package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
 * An API that is used to resolve the host-name into an
 * equivalent IP address. The host-name can be a fully qualified host-name
 * or a simple host-name.
 * An error is returned if the specified host-name can't be
 * resolved into an IP address.
 */
@Api("net-resolve")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EHOSTNOTFOUND", "EHOST_BADCONFIGURE", "EHOST_MISC", "EHOST_TRYAGAIN"})
public class NetResolveResponse implements APIResponse<NetResolveRequest>, Serializable {

    /**
     * List of IP addresses the host-name resolves to.
     */
    private List<String> ipAddresses;
    // Bump this only when the serialized field set changes, or old streams will fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * List of IP addresses the host-name resolves to.
     */
    @Output("ip-addresses")
    @Type("ip-address[]")
    public void setIpAddresses( List<String> ipAddresses ) {
        // The list is stored by reference, not copied, so later changes by the caller show through
        // this response.
        this.ipAddresses = ipAddresses;
    }
    public NetResolveResponse withIpAddresses( List<String> ipAddresses ) {
        this.ipAddresses = ipAddresses;
        return this;
    }
    // The varargs form copies into a new ArrayList, so the list can grow; a null array reference
    // throws NullPointerException.
    public NetResolveResponse withIpAddresses( String... ipAddresses ) {
        this.ipAddresses = new ArrayList<>(Arrays.asList(ipAddresses));
        return this;
    }
    public List<String> getIpAddresses() {
        return this.ipAddresses;
    }

    // List equality depends on order, so the same addresses in another order are not equal.
    @Override
    public boolean equals( Object o ) {
        if( o == this ) {
            return true;
        }
        if( ! ( o instanceof NetResolveResponse ) ) {
            return false;
        }
        NetResolveResponse rhs = ((NetResolveResponse) o);
        return new EqualsBuilder()
            .append( ipAddresses, rhs.ipAddresses )
            .isEquals();
    }

    // Must append the same field as equals so equal responses hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( ipAddresses )
            .toHashCode();
    }

}
