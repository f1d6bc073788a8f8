/*
 * Carries the inputs of the net-port-modify call as a mutable bean of thirteen nullable fields.
 * Each field can be written through a void setter or through a with-method that assigns the same
 * field and returns this, so several inputs can be set in one chained expression. A field the
 * caller never sets stays null, because nothing in the class fills defaults or checks values. The
 * annotations naming each input, its type and whether it is optional sit only on the setters.
 * equals and hashCode walk all thirteen fields in the same order, which keeps them consistent with
 * each other.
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

@Api("net-port-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetPortModifyRequest
        implements APIRequest<NetPortModifyResponse>, Serializable
{
    // An explicit version id for Java serialization. It stays fixed while fields change, so
    // streams written before a compatible field change are still accepted.
    private static final long serialVersionUID = 1L;
    // Every input uses a wrapper type rather than a primitive, so null can stand for an input that
    // was not set, where a primitive would always hold 0 or false.
    private String administrativeDuplex;
    private String administrativeFlowcontrol;
    private String administrativeSpeed;
    // autorevertDelay, mtu and mtuAdmin are Long because their declared maximum of 2^32-1, which
    // is 4294967295, exceeds Integer.MAX_VALUE, which is 2147483647.
    private Long autorevertDelay;
    // The Boolean fields have three states: null when unset, true or false.
    private Boolean ignoreHealthStatus;
    private String ipspace;
    private Boolean administrativeAutoNegotiate;
    private Boolean administrativeUp;
    private Long mtu;
    private Long mtuAdmin;
    private String node;
    private String port;
    private String role;


    /**
     * @param administrativeDuplex the administrative-duplex
     */
    @Input("administrative-duplex")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeDuplex(String administrativeDuplex) {
        // This is a plain assignment, and withAdministrativeDuplex writes the same field, so
        // either path leaves identical state.
        this.administrativeDuplex = administrativeDuplex;
    }


    public String getAdministrativeDuplex() {
        return administrativeDuplex;
    }


    /**
     * @param administrativeDuplex the administrative-duplex
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withAdministrativeDuplex(String administrativeDuplex) {
        // Returns this rather than a copy, so every call in a chain modifies one instance. For
        // example, new NetPortModifyRequest().withNode(n).withPort(p).withMtu(9000L) yields a
        // single request with three fields set and the other ten null.
        this.administrativeDuplex = administrativeDuplex;
        return this;
    }


    /**
     * @param administrativeFlowcontrol the administrative-flowcontrol
     */
    @Input("administrative-flowcontrol")
    @Type("string")
    @Optional
    public void setAdministrativeFlowcontrol(String administrativeFlowcontrol) {
        this.administrativeFlowcontrol = administrativeFlowcontrol;
    }


    public String getAdministrativeFlowcontrol() {
        return administrativeFlowcontrol;
    }


    /**
     * @param administrativeFlowcontrol the administrative-flowcontrol
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withAdministrativeFlowcontrol(String administrativeFlowcontrol) {
        this.administrativeFlowcontrol = administrativeFlowcontrol;
        return this;
    }


    /**
     * @param administrativeSpeed the administrative-speed
     */
    @Input("administrative-speed")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeSpeed(String administrativeSpeed) {
        // Stores the value exactly as passed, including null; any checking of the speed string
        // happens outside this class.
        this.administrativeSpeed = administrativeSpeed;
    }


    public String getAdministrativeSpeed() {
        return administrativeSpeed;
    }


    /**
     * @param administrativeSpeed the administrative-speed
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withAdministrativeSpeed(String administrativeSpeed) {
        this.administrativeSpeed = administrativeSpeed;
        return this;
    }


    /**
     * @param autorevertDelay the autorevert-delay
     */
    @Input("autorevert-delay")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAutorevertDelay(Long autorevertDelay) {
        // This setter does not check the declared range of 0 to 2^32-1, so a negative Long, or one
        // above 4294967295, is stored as given.
        this.autorevertDelay = autorevertDelay;
    }


    public Long getAutorevertDelay() {
        return autorevertDelay;
    }


    /**
     * @param autorevertDelay the autorevert-delay
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withAutorevertDelay(Long autorevertDelay) {
        this.autorevertDelay = autorevertDelay;
        return this;
    }


    /**
     * @param ignoreHealthStatus the ignore-health-status
     */
    @Input("ignore-health-status")
    @Type("boolean")
    @Optional
    public void setIgnoreHealthStatus(Boolean ignoreHealthStatus) {
        this.ignoreHealthStatus = ignoreHealthStatus;
    }


    // Returns the Boolean itself, which is null when unset. Code such as if
    // (req.isIgnoreHealthStatus()) unboxes it and throws NullPointerException in that case.
    public Boolean isIgnoreHealthStatus() {
        return ignoreHealthStatus;
    }


    /**
     * @param ignoreHealthStatus the ignore-health-status
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withIgnoreHealthStatus(Boolean ignoreHealthStatus) {
        this.ignoreHealthStatus = ignoreHealthStatus;
        return this;
    }


    /**
     * @param ipspace the ipspace
     */
    @Input("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }


    public String getIpspace() {
        return ipspace;
    }


    /**
     * @param ipspace the ipspace
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }


    /**
     * @param administrativeAutoNegotiate the is-administrative-auto-negotiate
     */
    @Input("is-administrative-auto-negotiate")
    @Type("boolean")
    @Optional
    public void setAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
        // The field drops the is- prefix of the input name is-administrative-auto-negotiate; the
        // is-getter below supplies that prefix instead.
        this.administrativeAutoNegotiate = administrativeAutoNegotiate;
    }


    public Boolean isAdministrativeAutoNegotiate() {
        return administrativeAutoNegotiate;
    }


    /**
     * @param administrativeAutoNegotiate the is-administrative-auto-negotiate
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
        this.administrativeAutoNegotiate = administrativeAutoNegotiate;
        return this;
    }


    /**
     * @param administrativeUp the is-administrative-up
     */
    @Input("is-administrative-up")
    @Type("boolean")
    @Optional
    public void setAdministrativeUp(Boolean administrativeUp) {
        this.administrativeUp = administrativeUp;
    }


    public Boolean isAdministrativeUp() {
        return administrativeUp;
    }


    /**
     * @param administrativeUp the is-administrative-up
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withAdministrativeUp(Boolean administrativeUp) {
        this.administrativeUp = administrativeUp;
        return this;
    }


    /**
     * @param mtu the mtu
     */
    @Input("mtu")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMtu(Long mtu) {
        // As with autorevertDelay, this setter does not check the declared range of 0 to 2^32-1.
        this.mtu = mtu;
    }


    public Long getMtu() {
        return mtu;
    }


    /**
     * @param mtu the mtu
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withMtu(Long mtu) {
        this.mtu = mtu;
        return this;
    }


    /**
     * @param mtuAdmin the mtu-admin
     */
    @Input("mtu-admin")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMtuAdmin(Long mtuAdmin) {
        // mtuAdmin is a separate field from mtu. Setting one leaves the other untouched, and
        // equals compares both.
        this.mtuAdmin = mtuAdmin;
    }


    public Long getMtuAdmin() {
        return mtuAdmin;
    }


    /**
     * @param mtuAdmin the mtu-admin
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withMtuAdmin(Long mtuAdmin) {
        this.mtuAdmin = mtuAdmin;
        return this;
    }


    /**
     * @param node the node
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        // node and port are the only two inputs here not marked @Optional, yet the setter still
        // accepts null without complaint.
        this.node = node;
    }


    public String getNode() {
        return node;
    }


    /**
     * @param node the node
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }


    /**
     * @param port the port
     */
    @Input("port")
    @Type("string")
    public void setPort(String port) {
        this.port = port;
    }


    public String getPort() {
        return port;
    }


    /**
     * @param port the port
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withPort(String port) {
        this.port = port;
        return this;
    }


    /**
     * @param role the role
     */
    @Input("role")
    @Type("string")
    @Optional
    public void setRole(String role) {
        this.role = role;
    }


    public String getRole() {
        return role;
    }


    /**
     * @param role the role
     * @return this modifiable to chain calls
     */
    public NetPortModifyRequest withRole(String role) {
        this.role = role;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. An instance of a subclass
        // with matching fields still compares equal.
        if (!(obj instanceof NetPortModifyRequest)) {
            return false;
        }
        NetPortModifyRequest that = ((NetPortModifyRequest) obj);
        // For each pair, EqualsBuilder treats two nulls as equal and one null as unequal, and
        // otherwise calls equals. Once a pair differs it skips the remaining pairs. Long values
        // compare by value, so 1500L matches Long.valueOf(1500).
        return new EqualsBuilder().append(this.administrativeDuplex, that.administrativeDuplex).append(this.administrativeFlowcontrol, that.administrativeFlowcontrol).append(this.administrativeSpeed, that.administrativeSpeed).append(this.autorevertDelay, that.autorevertDelay).append(this.ignoreHealthStatus, that.ignoreHealthStatus).append(this.ipspace, that.ipspace).append(this.administrativeAutoNegotiate, that.administrativeAutoNegotiate).append(this.administrativeUp, that.administrativeUp).append(this.mtu, that.mtu).append(this.mtuAdmin, that.mtuAdmin).append(this.node, that.node).append(this.port, that.port).append(this.role, that.role).isEquals();
    }


    @Override
    public int hashCode() {
        // Appends the same thirteen fields as equals, so equal requests always produce equal hash
        // codes. Starting from 17, each step computes total*37 plus the field's hash, and a null
        // field adds 0.
        return new HashCodeBuilder().append(this.administrativeDuplex).append(this.administrativeFlowcontrol).append(this.administrativeSpeed).append(this.autorevertDelay).append(this.ignoreHealthStatus).append(this.ipspace).append(this.administrativeAutoNegotiate).append(this.administrativeUp).append(this.mtu).append(this.mtuAdmin).append(this.node).append(this.port).append(this.role).toHashCode();
    }

}
