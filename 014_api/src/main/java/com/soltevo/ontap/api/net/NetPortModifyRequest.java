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
 * Modifies a port.
 */
@Api("net-port-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetPortModifyRequest implements APIRequest<NetPortModifyResponse>, Serializable {

    /**
     * The port's administrative duplex setting.
     */
    private String administrativeDuplex;

    /**
     * The port's administrative flow control setting.
     */
    private String administrativeFlowcontrol;

    /**
     * The port's administrative speed setting.
     */
    private String administrativeSpeed;

    /**
     * The number of seconds to wait after a port comes online before
     * reverting the LIFs to the home port.
     * <p>Range : [<code>0</code>..<code>2^32-1</code>]<br>
     */
    private Long autorevertDelay;

    /**
     * If this field is set to <code>true</code> the port's administrative speed is
     * controlled through auto-negotiation, otherwise not.
     */
    private Boolean administrativeAutoNegotiate;

    /**
     * If this field is set to <code>true</code> the port's link state is
     * administratively up, otherwise not.
     */
    private Boolean administrativeUp;

    /**
     * The size of the largest Ethernet frame that can be transmitted
     * by this port.
     * <p>Range : [<code>0</code>..<code>2^32-1</code>]<br>
     */
    private Long mtu;

    /**
     * The name of the node where the port resides. A port is uniquely
     * identified by its <code>node</code> and its <code>port</code>.
     */
    private String node;

    /**
     * The name of the port. A port is uniquely identified by its
     * <code>node</code> and its <code>port</code>.
     */
    private String port;

    /**
     * Identifies the role of the port to determine what the port
     * is used for.
     */
    private String role;
    // Bump this only when the serialized field set changes, or old streams will fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The port's administrative duplex setting.
     */
    @Input("administrative-duplex")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeDuplex( String administrativeDuplex ) {
        // Marked @Internable along with speed and role, so this value is one of a small set of
        // strings that may be interned.
        this.administrativeDuplex = administrativeDuplex;
    }
    public String getAdministrativeDuplex() {
        return this.administrativeDuplex;
    }
    public NetPortModifyRequest withAdministrativeDuplex( String administrativeDuplex ) {
        this.administrativeDuplex = administrativeDuplex;
        return this;
    }

    /**
     * The port's administrative flow control setting.
     */
    @Input("administrative-flowcontrol")
    @Type("string")
    @Optional
    public void setAdministrativeFlowcontrol( String administrativeFlowcontrol ) {
        // Not marked @Internable, unlike duplex and speed.
        this.administrativeFlowcontrol = administrativeFlowcontrol;
    }
    public String getAdministrativeFlowcontrol() {
        return this.administrativeFlowcontrol;
    }
    public NetPortModifyRequest withAdministrativeFlowcontrol( String administrativeFlowcontrol ) {
        this.administrativeFlowcontrol = administrativeFlowcontrol;
        return this;
    }

    /**
     * The port's administrative speed setting.
     */
    @Input("administrative-speed")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeSpeed( String administrativeSpeed ) {
        this.administrativeSpeed = administrativeSpeed;
    }
    public String getAdministrativeSpeed() {
        return this.administrativeSpeed;
    }
    public NetPortModifyRequest withAdministrativeSpeed( String administrativeSpeed ) {
        this.administrativeSpeed = administrativeSpeed;
        return this;
    }

    /**
     * The number of seconds to wait after a port comes online before
     * reverting the LIFs to the home port.
     * <p>Range : [<code>0</code>..<code>2^32-1</code>]<br>
     */
    @Input("autorevert-delay")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAutorevertDelay( Long autorevertDelay ) {
        // Long is used because the range reaches 2^32-1, beyond int; the unit is seconds, so for
        // example 30 waits half a minute.
        this.autorevertDelay = autorevertDelay;
    }
    public Long getAutorevertDelay() {
        return this.autorevertDelay;
    }
    public NetPortModifyRequest withAutorevertDelay( Long autorevertDelay ) {
        this.autorevertDelay = autorevertDelay;
        return this;
    }

    /**
     * If this field is set to <code>true</code> the port's administrative speed is
     * controlled through auto-negotiation, otherwise not.
     */
    @Input("is-administrative-auto-negotiate")
    @Type("boolean")
    @Optional
    public void setAdministrativeAutoNegotiate( Boolean administrativeAutoNegotiate ) {
        // The Java name drops the "is-" prefix of the element name; the getter restores it as
        // isAdministrativeAutoNegotiate.
        this.administrativeAutoNegotiate = administrativeAutoNegotiate;
    }
    public Boolean isAdministrativeAutoNegotiate() {
        return this.administrativeAutoNegotiate;
    }
    public NetPortModifyRequest withAdministrativeAutoNegotiate( Boolean administrativeAutoNegotiate ) {
        this.administrativeAutoNegotiate = administrativeAutoNegotiate;
        return this;
    }

    /**
     * If this field is set to <code>true</code> the port's link state is
     * administratively up, otherwise not.
     */
    @Input("is-administrative-up")
    @Type("boolean")
    @Optional
    public void setAdministrativeUp( Boolean administrativeUp ) {
        this.administrativeUp = administrativeUp;
    }
    public Boolean isAdministrativeUp() {
        return this.administrativeUp;
    }
    public NetPortModifyRequest withAdministrativeUp( Boolean administrativeUp ) {
        this.administrativeUp = administrativeUp;
        return this;
    }

    /**
     * The size of the largest Ethernet frame that can be transmitted
     * by this port.
     * <p>Range : [<code>0</code>..<code>2^32-1</code>]<br>
     */
    @Input("mtu")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMtu( Long mtu ) {
        // The value is stored as given; the declared range 0..2^32-1 is not checked here, so
        // negative values are kept.
        this.mtu = mtu;
    }
    public Long getMtu() {
        return this.mtu;
    }
    public NetPortModifyRequest withMtu( Long mtu ) {
        this.mtu = mtu;
        return this;
    }

    /**
     * The name of the node where the port resides. A port is uniquely
     * identified by its <code>node</code> and its <code>port</code>.
     */
    @Input("node")
    @Type("string")
    public void setNode( String node ) {
        // Required together with port, since the pair identifies the port; null leaves the request
        // without a target.
        this.node = node;
    }
    public String getNode() {
        return this.node;
    }
    public NetPortModifyRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    /**
     * The name of the port. A port is uniquely identified by its
     * <code>node</code> and its <code>port</code>.
     */
    @Input("port")
    @Type("string")
    public void setPort( String port ) {
        // Required together with node; a port name alone does not identify a port.
        this.port = port;
    }
    public String getPort() {
        return this.port;
    }
    public NetPortModifyRequest withPort( String port ) {
        this.port = port;
        return this;
    }

    /**
     * Identifies the role of the port to determine what the port
     * is used for.
     */
    @Input("role")
    @Type("string")
    @Optional
    @Internable
    public void setRole( String role ) {
        this.role = role;
    }
    public String getRole() {
        return this.role;
    }
    public NetPortModifyRequest withRole( String role ) {
        this.role = role;
        return this;
    }

    // Equality compares all ten fields, including the node and port key.
    @Override
    public boolean equals( Object o ) {
        if( o == this ) {
            return true;
        }
        if( ! ( o instanceof NetPortModifyRequest ) ) {
            return false;
        }
        NetPortModifyRequest rhs = ((NetPortModifyRequest) o);
        return new EqualsBuilder()
            .append( administrativeDuplex, rhs.administrativeDuplex )
            .append( administrativeFlowcontrol, rhs.administrativeFlowcontrol )
            .append( administrativeSpeed, rhs.administrativeSpeed )
            .append( autorevertDelay, rhs.autorevertDelay )
            .append( administrativeAutoNegotiate, rhs.administrativeAutoNegotiate )
            .append( administrativeUp, rhs.administrativeUp )
            .append( mtu, rhs.mtu )
            .append( node, rhs.node )
            .append( port, rhs.port )
            .append( role, rhs.role )
            .isEquals();
    }

    // Must append the same fields as equals so equal requests hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( administrativeDuplex )
            .append( administrativeFlowcontrol )
            .append( administrativeSpeed )
            .append( autorevertDelay )
            .append( administrativeAutoNegotiate )
            .append( administrativeUp )
            .append( mtu )
            .append( node )
            .append( port )
            .append( role )
            .toHashCode();
    }

}
