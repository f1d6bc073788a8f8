/*
 * Request object for the net-ndp-default-router-delete-all call, carrying a single ipspace string
 * that callers fill through setIpspace or the chaining withIpspace. The class annotations bind it
 * to that API name, its family and the two declared error codes, and its generic parameter pairs
 * it with NetNdpDefaultRouterDeleteAllResponse.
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

@Api("net-ndp-default-router-delete-all")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class NetNdpDefaultRouterDeleteAllRequest implements APIRequest<NetNdpDefaultRouterDeleteAllResponse>, Serializable {

    // Fixed version id for Java serialization; changing it makes instances serialized earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    private String ipspace;

    // Unlike the inputs of the get-iter request, this input carries no @Optional.
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
      this.ipspace = ipspace;
    }
    public String getIpspace() {
      return this.ipspace;
    }
    // Same assignment as setIpspace but returns this, so a request can be built in one expression.
    public NetNdpDefaultRouterDeleteAllRequest withIpspace(String ipspace) {
      this.ipspace = ipspace;
      return this;
    }

    // Equality rests only on ipspace, compared null-safely by EqualsBuilder, so two requests whose
    // ipspace is null are equal.
    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof NetNdpDefaultRouterDeleteAllRequest)) return false;
      NetNdpDefaultRouterDeleteAllRequest oth = (NetNdpDefaultRouterDeleteAllRequest) obj;
      return new EqualsBuilder()
        .append(this.ipspace, oth.ipspace)
        .isEquals();
    }

    // Hashes the one field equals compares, which keeps the two consistent; changing ipspace after
    // the request is stored in a hash-based collection strands it there.
    @Override
    public int hashCode() {
      return new HashCodeBuilder()
        .append(this.ipspace)
        .toHashCode();
    }
}
