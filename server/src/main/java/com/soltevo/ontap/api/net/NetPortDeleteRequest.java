/*
 * Request value for the "net-port-delete" call, naming one port by node and port name. The generic
 * parameter pairs it with NetPortDeleteResponse, and the annotations declare its call name,
 * family, status and the error codes it can report. Each field has a setter, a getter and a
 * with-method; the with-method assigns the same field and returns this, so calls can be chained.
 * Equality and hashing cover both fields, so two requests that name the same port compare equal.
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

@Api("net-port-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND", "E_CANT_DELETE_PORT_HOSTING_LIF"})
public class NetPortDeleteRequest implements APIRequest<NetPortDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String node;

    // The node input is declared with type "node-name" and the port input below with
    // "lif-bindable". Neither is marked @Optional, unlike the optional inputs of the get calls.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetPortDeleteRequest withNode(String node) {
        this.node = node;
        return this;
    }

    private String port;

    @Input("port")
    @Type("lif-bindable")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    public NetPortDeleteRequest withPort(String port) {
        this.port = port;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortDeleteRequest)) {
            return false;
        }
        NetPortDeleteRequest rhs = ((NetPortDeleteRequest) obj); 
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
        // node matches only another unset node.
        return new EqualsBuilder()
                    .append(this.node, rhs.node)
                    .append(this.port, rhs.port)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // With the default seeds 17 and 37 the result is (17 * 37 + node hash) * 37 + port hash,
        // where a null field adds 0. Keep the appended fields the same as those in equals, or
        // equal requests could hash differently.
        return new HashCodeBuilder()
                    .append(this.node)
                    .append(this.port)
                    .toHashCode();
    }
}
