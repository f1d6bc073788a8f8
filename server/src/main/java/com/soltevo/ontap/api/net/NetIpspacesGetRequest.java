/*
 * Holds the single input of the "net-ipspaces-get" call, the name of the IPspace to look up, and
 * names NetIpspacesGetResponse as its result type. The setter carries the @Input wire annotations
 * and the with-method writes the same field for chaining. equals and hashCode read only the name.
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
 * The error list matches the destroy call and is repeated on NetIpspacesGetResponse.
 */
@Api("net-ipspaces-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVSERVERNTFOUND"
})
public class NetIpspacesGetRequest implements APIRequest<NetIpspacesGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // This field is marked required but starts as null, and nothing in this class rejects a null
    // name.
    private String ipspace;

    /**
     * 
     * <b>Required</b>: yes<br>
     * <b>Type</b>: String<br>
     * <b>Info</b>: IPspace name to be retrieved.
     * 
     * @param ipspace IPspace name to be retrieved.
     */
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    /**
     * @see setIpspace
     * @return NetIpspacesGetRequest
     */
    public NetIpspacesGetRequest withIpspace(String ipspace) {
        // The assignment matches setIpspace, and the method returns this so calls can chain.
        this.ipspace = ipspace;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesGetRequest))
            return false;
        NetIpspacesGetRequest rhs = (NetIpspacesGetRequest) obj;
        // Equality rests on the IPspace name alone, and two requests with null names are equal.
        return new EqualsBuilder()
            .append(this.ipspace, rhs.ipspace)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashing the same single field keeps the hash consistent with equals.
        return new HashCodeBuilder()
            .append(ipspace)
            .toHashCode();
    }
}
