/*
 * Holds the inputs of the net-connections-receive-window-size-modify call as a mutable bean. Three
 * string inputs without @Optional (network, protocol, service) sit beside two optional settings,
 * the auto-tune flag and the buffer size. Each field has a setter that carries the annotations, a
 * getter, and a with-method that sets the same field and returns this so calls can be chained.
 * Values are stored without checks. equals and hashCode use all five fields, so two requests built
 * from the same inputs match and hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies configuration of a service. Enabling or disabling
 * autotune, or modifying the buffer size.
 */
@Api("net-connections-receive-window-size-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetConnectionsReceiveWindowSizeModifyRequest implements APIRequest<NetConnectionsReceiveWindowSizeModifyResponse>, Serializable {

    // Fixed at 1, so the serialized form keeps this identifier even when fields are added or
    // removed; such changes are not caught by a UID mismatch.
    private static final long serialVersionUID = 1L;

    private String network;
    private String protocol;
    // Boxed, so null can mean the flag was never given, which differs from false; unboxing it to a
    // boolean while it is null throws NullPointerException.
    private Boolean receiveAutoTune;
    // Null until set. The setter stores any Integer, so 100, which lies below the 256 to 7168
    // range named on its annotation, is kept as given.
    private Integer receiveBuffer;
    private String service;

    @Input("network")
    @Type("network-type")
    @Internable
    public void setNetwork(String network){
        this.network = network;
    }

    public String getNetwork(){
        return network;
    }

    // Does the same assignment as setNetwork but returns this. For example, new
    // NetConnectionsReceiveWindowSizeModifyRequest().withNetwork(n).withProtocol(p) fills two
    // fields in one expression.
    public NetConnectionsReceiveWindowSizeModifyRequest withNetwork(String network){
        this.network = network;
        return this;
    }

    @Input("protocol")
    @Type("protocol-layer4")
    @Internable
    public void setProtocol(String protocol){
        this.protocol = protocol;
    }

    public String getProtocol(){
        return protocol;
    }

    public NetConnectionsReceiveWindowSizeModifyRequest withProtocol(String protocol){
        this.protocol = protocol;
        return this;
    }

    @Input("receive-auto-tune")
    @Type("boolean")
    /** A boolean value indicating whether or not receive window
        auto-tuning is on. */
    @Optional
    public void setReceiveAutoTune(Boolean receiveAutoTune){
        this.receiveAutoTune = receiveAutoTune;
    }

    // Returns the boxed field, so callers get null rather than false when auto-tune was never set.
    public Boolean isReceiveAutoTune(){
        return receiveAutoTune;
    }

    public NetConnectionsReceiveWindowSizeModifyRequest withReceiveAutoTune(Boolean receiveAutoTune){
        this.receiveAutoTune = receiveAutoTune;
        return this;
    }

    @Input("receive-buffer")
    @Type("integer")
    /** An integer value indicating the size of the receive buffer. */
    @Optional
    @Range(min="256", max="7168")
    public void setReceiveBuffer(Integer receiveBuffer){
        this.receiveBuffer = receiveBuffer;
    }

    public Integer getReceiveBuffer(){
        return receiveBuffer;
    }

    public NetConnectionsReceiveWindowSizeModifyRequest withReceiveBuffer(Integer receiveBuffer){
        this.receiveBuffer = receiveBuffer;
        return this;
    }

    @Input("service")
    @Type("stream-protocol-service")
    @Internable
    public void setService(String service){
        this.service = service;
    }

    public String getService(){
        return service;
    }

    public NetConnectionsReceiveWindowSizeModifyRequest withService(String service){
        this.service = service;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetConnectionsReceiveWindowSizeModifyRequest))return false;
        NetConnectionsReceiveWindowSizeModifyRequest that
                = (NetConnectionsReceiveWindowSizeModifyRequest)obj;
        // Compares field by field with equals, and EqualsBuilder counts two nulls as equal. A
        // request that leaves both optional settings unset therefore matches another that also
        // left them unset, if the three strings agree.
        return new EqualsBuilder()
            .append(this.network, that.network)
            .append(this.protocol, that.protocol)
            .append(this.receiveAutoTune, that.receiveAutoTune)
            .append(this.receiveBuffer, that.receiveBuffer)
            .append(this.service, that.service)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Appends the same five fields as equals, in the same order, so equal requests always give
        // the same hash; a null field adds a fixed amount instead of failing.
        return new HashCodeBuilder()
            .append(this.network)
            .append(this.protocol)
            .append(this.receiveAutoTune)
            .append(this.receiveBuffer)
            .append(this.service)
            .toHashCode();
    }
}
