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
public class NetResolveRequest implements APIRequest<NetResolveResponse>, Serializable {

    /**
     * Host-name.
     */
    private String hostName;
    // Bump this only when the serialized field set changes, or old streams will fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Host-name.
     */
    @Input("host-name")
    @Type("string")
    public void setHostName( String hostName ) {
        // This is the only input and has no @Optional mark, so a null host name leaves the request
        // incomplete.
        this.hostName = hostName;
    }
    public String getHostName() {
        return this.hostName;
    }
    public NetResolveRequest withHostName( String hostName ) {
        this.hostName = hostName;
        return this;
    }

    // Equality rests on the host name alone; the comparison is exact and case-sensitive.
    @Override
    public boolean equals( Object o ) {
        if( o == this ) {
            return true;
        }
        if( ! ( o instanceof NetResolveRequest ) ) {
            return false;
        }
        NetResolveRequest rhs = ((NetResolveRequest) o);
        return new EqualsBuilder()
            .append( hostName, rhs.hostName )
            .isEquals();
    }

    // Must append the same field as equals so equal requests hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( hostName )
            .toHashCode();
    }

}
