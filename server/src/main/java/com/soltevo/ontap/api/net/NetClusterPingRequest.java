/*
 * Holds the inputs of one "net-cluster-ping" call in eight nullable fields and ties that call to
 * NetClusterPingResponse through the APIRequest type parameter. Each field has a setter carrying
 * its @Input name and @Type, a getter, and a with-method that sets the same field and returns
 * this, so calls chain on one object. equals and hashCode read all eight fields in the same order,
 * so two requests built from the same values compare equal and hash alike.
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

@Api("net-cluster-ping")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EHOSTNOTFOUND",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EONTAPI_EHOSTDOWN"
})
public class NetClusterPingRequest implements APIRequest<NetClusterPingResponse>, Serializable  {
    // Fixed serialization version: streams written under one value fail to deserialize into a
    // class declaring another.
    private static final long serialVersionUID = 1L;
    // Every field is a wrapper type or String, so null means never set; only destinationAddress
    // has a setter without @Optional.
    private String destinationAddress;
    private String zapiInterface;
    private String interfaceOwner;
    private String node;
    // retryCount, wait and waitResponse are Long although their @Type is "integer"; nothing here
    // bounds them, so zero or negative values are stored as given.
    private Long retryCount;
    private Boolean useSourcePort;
    private Long wait;
    private Long waitResponse;

    /**
     * The destination IP address or host name for the ping request.
     */
    @Input("destination-address")
    @Type("string")
    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }
    public String getDestinationAddress() {
        return this.destinationAddress;
    }
    // Mutates and returns this same instance, not a copy: new
    // NetClusterPingRequest().withDestinationAddress(a).withNode(n) yields one object with both
    // fields set and the other six null.
    public NetClusterPingRequest withDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        return this;
    }
    /**
     * The name of the interface where the ping operation
     * originates.
     */
    @Input("interface")
    @Type("string")
    @Optional
    public void setZapiInterface(String zapiInterface) {
        this.zapiInterface = zapiInterface;
    }
    public String getZapiInterface() {
        return this.zapiInterface;
    }
    public NetClusterPingRequest withZapiInterface(String zapiInterface) {
        this.zapiInterface = zapiInterface;
        return this;
    }
    /**
     * Owning vserver of the interface used as the source address.
     */
    @Input("interface-owner")
    @Type("string")
    @Optional
    public void setInterfaceOwner(String interfaceOwner) {
        this.interfaceOwner = interfaceOwner;
    }
    public String getInterfaceOwner() {
        return this.interfaceOwner;
    }
    public NetClusterPingRequest withInterfaceOwner(String interfaceOwner) {
        this.interfaceOwner = interfaceOwner;
        return this;
    }
    /**
     * The node the ping command is routed from.
     */
    @Input("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return this.node;
    }
    public NetClusterPingRequest withNode(String node) {
        this.node = node;
        return this;
    }
    /**
     * Number of attempts before a failure is signalled.
     */
    @Input("retry-count")
    @Type("integer")
    @Optional
    public void setRetryCount(Long retryCount) {
        this.retryCount = retryCount;
    }
    public Long getRetryCount() {
        return this.retryCount;
    }
    public NetClusterPingRequest withRetryCount(Long retryCount) {
        this.retryCount = retryCount;
        return this;
    }
    /**
     * If true, the ping source port is used.
     */
    @Input("use-source-port")
    @Type("boolean")
    @Optional
    public void setUseSourcePort(Boolean useSourcePort) {
        this.useSourcePort = useSourcePort;
    }
    // Returns the stored Boolean, which is null when never set; using it directly in a condition
    // unboxes it and throws NullPointerException.
    public Boolean isUseSourcePort() {
        return this.useSourcePort;
    }
    public NetClusterPingRequest withUseSourcePort(Boolean useSourcePort) {
        this.useSourcePort = useSourcePort;
        return this;
    }
    /**
     * Time interval between ping requests.
     */
    @Input("wait")
    @Type("integer")
    @Optional
    public void setWait(Long wait) {
        this.wait = wait;
    }
    public Long getWait() {
        return this.wait;
    }
    public NetClusterPingRequest withWait(Long wait) {
        this.wait = wait;
        return this;
    }
    /**
     * Time to wait before a failure is signalled.
     */
    @Input("wait-response")
    @Type("integer")
    @Optional
    public void setWaitResponse(Long waitResponse) {
        this.waitResponse = waitResponse;
    }
    public Long getWaitResponse() {
        return this.waitResponse;
    }
    public NetClusterPingRequest withWaitResponse(Long waitResponse) {
        this.waitResponse = waitResponse;
        return this;
    }
    // Equal only when all eight fields match, with null matching only null; since every field is
    // mutable, changing one after the request is put in a hash-based collection changes its hash
    // and it can no longer be found there.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and admits subclasses, so equals(null) returns false before any
        // cast.
        if (!(obj instanceof NetClusterPingRequest)) {
            return false;
        }
        NetClusterPingRequest rhs = ((NetClusterPingRequest) obj);
        // EqualsBuilder stops comparing after the first mismatch and uses each field's own equals
        // for non-null pairs.
        return new EqualsBuilder()
                .append(this.destinationAddress, rhs.destinationAddress)
                .append(this.zapiInterface, rhs.zapiInterface)
                .append(this.interfaceOwner, rhs.interfaceOwner)
                .append(this.node, rhs.node)
                .append(this.retryCount, rhs.retryCount)
                .append(this.useSourcePort, rhs.useSourcePort)
                .append(this.wait, rhs.wait)
                .append(this.waitResponse, rhs.waitResponse)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests get equal hashes;
        // a field added to one method must be added to the other.
        return new HashCodeBuilder()
                .append(this.destinationAddress)
                .append(this.zapiInterface)
                .append(this.interfaceOwner)
                .append(this.node)
                .append(this.retryCount)
                .append(this.useSourcePort)
                .append(this.wait)
                .append(this.waitResponse)
                .toHashCode();
    }
}
