/*
 * Request for the "net-port-get" call, naming a single port by node and port name, with an
 * optional desired-attributes NetPortInfo. The generic parameter pairs it with NetPortGetResponse.
 * It implements the plain APIRequest, unlike the iterator request, so none of its methods
 * override. Node and port are required inputs typed as plain strings. Each with-method assigns its
 * field and returns this for chaining, and equality and hashing cover all three fields.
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

@Api("net-port-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetPortGetRequest implements APIRequest<NetPortGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Optional NetPortInfo input; null when unset, and compared through NetPortInfo's own equals.
    private NetPortInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("net-port-info")
    @Optional
    public void setDesiredAttributes(NetPortInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetPortInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public NetPortGetRequest withDesiredAttributes(NetPortInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Typed "string" here, whereas the delete request declares its node as "node-name" and its
    // port as "lif-bindable".
    private String node;

    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetPortGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    private String port;

    @Input("port")
    @Type("string")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    public NetPortGetRequest withPort(String port) {
        this.port = port;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortGetRequest)) {
            return false;
        }
        NetPortGetRequest rhs = ((NetPortGetRequest) obj); 
        // Two requests are equal only when desired-attributes, node and port all match, with two
        // nulls counting as a match.
        return new EqualsBuilder()
                    .append(this.desiredAttributes, rhs.desiredAttributes)
                    .append(this.node, rhs.node)
                    .append(this.port, rhs.port)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Starting from 17 and multiplying by 37 before each field, a request with only node "n"
        // and port "p" set hashes to ((17 * 37) * 37 + "n".hashCode()) * 37 + "p".hashCode().
        return new HashCodeBuilder()
                    .append(this.desiredAttributes)
                    .append(this.node)
                    .append(this.port)
                    .toHashCode();
    }
}
