/*
 * Holds the single input of the "net-ipspaces-destroy" call, the name of the IPspace, and names
 * NetIpspacesDestroyResponse as its result type. The setter carries the @Input wire annotations,
 * and the with-method writes the same field for chaining. equals and hashCode read only that name.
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
 * This list has fewer codes than the create call, because EINVALIDINPUTERROR and EONTAPI_EEXIST
 * are not listed.
 */
@Api("net-ipspaces-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVSERVERNTFOUND"
})
public class NetIpspacesDestroyRequest implements APIRequest<NetIpspacesDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // This field is marked required but starts as null, and no check in this class rejects it.
    private String ipspace;

    /**
     * 
     * <b>Required</b>: yes<br>
     * <b>Type</b>: String<br>
     * <b>Info</b>: Ipspace name.
     * 
     * @param ipspace Ipspace name.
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
     * @return NetIpspacesDestroyRequest
     */
    public NetIpspacesDestroyRequest withIpspace(String ipspace) {
        // The assignment matches setIpspace, and returning this lets the request be built and
        // passed in one expression.
        this.ipspace = ipspace;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesDestroyRequest))
            return false;
        NetIpspacesDestroyRequest rhs = (NetIpspacesDestroyRequest) obj;
        // Two destroy requests are equal when their IPspace names are equal, including when both
        // names are null.
        return new EqualsBuilder()
            .append(this.ipspace, rhs.ipspace)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes from the name alone, which keeps it consistent with equals.
        return new HashCodeBuilder()
            .append(ipspace)
            .toHashCode();
    }
}
