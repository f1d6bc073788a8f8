/*
 * Builds the input for the net-connections-receive-window-size-get call, which names one
 * connection by its network, protocol and service; the reply type is
 * NetConnectionsReceiveWindowSizeGetResponse. Three String fields identify the connection, and an
 * optional ReceiveBuffer gives the desired attributes. Each field has a void setter and a
 * with-method returning this, so a request can be built in one chained expression. Equality and
 * hashing cover all four fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** Net Connections Receive Window Size Get Request API
 * 
  <pre>
Activate an active connection to read its segment size and receive window size
</pre>
  
 */
@Api("net-connections-receive-window-size-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetConnectionsReceiveWindowSizeGetRequest implements APIRequest<NetConnectionsReceiveWindowSizeGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // The setter's docs mark this optional, so it may stay null. It is still part of equals and
    // hashCode.
    private ReceiveBuffer desiredAttributes;
    // The annotations type the three identifying fields as network-type, protocol-layer4 and
    // stream-protocol-service, but they are held as plain Strings. Any text is accepted here, and
    // none of them is checked against a set of values.
    private String network;
    private String protocol;
    private String service;


    /**
     * Sets the desired-attributes
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
The desired attributes for the receive window size object
</pre>
  
     * 
     */
    @Input("desired-attributes")
    @Type("receive-buffer")
    @Optional
    public void setDesiredAttributes(ReceiveBuffer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public ReceiveBuffer getDesiredAttributes() {
        return desiredAttributes;
    }
    public NetConnectionsReceiveWindowSizeGetRequest withDesiredAttributes(ReceiveBuffer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    /**
     * Sets the network
     * <br>
     * <br><b>required</b>:<i>true</i>
     * 
             <pre>
The network of the connection
</pre>
  
     * 
     */
    @Input("network")
    @Type("network-type")
    @Internable
    public void setNetwork(String network) {
        this.network = network;
    }
    public String getNetwork() {
        return network;
    }
    // Network, protocol and service are all documented as required, but a request built without
    // calling their setters keeps null in those fields.
    public NetConnectionsReceiveWindowSizeGetRequest withNetwork(String network) {
        this.network = network;
        return this;
    }


    /**
     * Sets the protocol
     * <br>
     * <br><b>required</b>:<i>true</i>
     * 
             <pre>
The protocol of the connection
</pre>
  
     * 
     */
    @Input("protocol")
    @Type("protocol-layer4")
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public String getProtocol() {
        return protocol;
    }
    public NetConnectionsReceiveWindowSizeGetRequest withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }


    /**
     * Sets the service
     * <br>
     * <br><b>required</b>:<i>true</i>
     * 
             <pre>
The service of the connection
</pre>
  
     * 
     */
    @Input("service")
    @Type("stream-protocol-service")
    @Internable
    public void setService(String service) {
        this.service = service;
    }
    public String getService() {
        return service;
    }
    public NetConnectionsReceiveWindowSizeGetRequest withService(String service) {
        this.service = service;
        return this;
    }



    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConnectionsReceiveWindowSizeGetRequest)) {
            return false;
        }
        NetConnectionsReceiveWindowSizeGetRequest that = (NetConnectionsReceiveWindowSizeGetRequest)obj;
        // String fields match only on exact, case-sensitive text. desiredAttributes matches
        // through ReceiveBuffer's own equals.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.network, that.network)
            .append(this.protocol, that.protocol)
            .append(this.service, that.service)
            .isEquals();
    }
    public int hashCode() {
        // Field order sets the value. With all four fields null the result is 17 × 37^4 =
        // 31860737, and each non-null field adds its own hash at its step.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(network)
            .append(protocol)
            .append(service)
            .toHashCode();
    }

}
