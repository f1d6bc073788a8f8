/*
 * Carries the inputs for one net-interface-migrate call: the interface name, the owning vserver, a
 * destination node, and an optional destination port and force flag. Values are filled through
 * setters or chained with-methods that return this same object. The class is tied to
 * NetInterfaceMigrateResponse through its APIRequest type parameter, and equality and hashing
 * cover all five fields.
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

/**
 * 
 * Migrates the specified data LIF from its current node.
 * 
 */
@Api("net-interface-migrate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
"EINTERNALERROR",
"EINVALIDINPUTERROR",
"ENODENOTFOUND",
"EOBJECTNOTFOUND",
"E_DEGRADED_PORT_CANT_MOVE_LIF"
})
public class NetInterfaceMigrateRequest implements APIRequest<NetInterfaceMigrateResponse>, Serializable {

    // destinationNode, lif and vserver are the three setters without @Optional. They start null
    // like the other fields, and nothing here rejects a request that leaves them unset.
    public NetInterfaceMigrateRequest () {}

    /**
     * 
     * Specifies the node where the data LIF is to be migrated to.
     * 
     */
    private String destinationNode;

    @Input("destination-node")
    @Type("node-name")
    public void setDestinationNode (String destinationNode) {
        this.destinationNode = destinationNode;
    }
    public String getDestinationNode () {
        return destinationNode;
    }
    public NetInterfaceMigrateRequest withDestinationNode (String destinationNode) {
        this.destinationNode = destinationNode;
        return this;
    }

    /**
     * 
     * Specifies the destination port for the data LIF that is to be migrated.
     * 
     */
    private String destinationPort;

    @Input("destination-port")
    @Type("string")
    @Optional
    public void setDestinationPort (String destinationPort) {
        this.destinationPort = destinationPort;
    }
    public String getDestinationPort () {
        return destinationPort;
    }
    public NetInterfaceMigrateRequest withDestinationPort (String destinationPort) {
        this.destinationPort = destinationPort;
        return this;
    }

    // The flag is boxed so that null can mean not given, separate from false. Unboxing isForce()
    // into a primitive boolean throws NullPointerException when the flag is unset.
    private Boolean force;

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce (Boolean force) {
        this.force = force;
    }
    public Boolean isForce () {
        return force;
    }
    public NetInterfaceMigrateRequest withForce (Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * 
     * The name of the data LIF to be migrated.
     * 
     */
    private String lif;

    @Input("lif")
    @Type("string")
    public void setLif (String lif) {
        this.lif = lif;
    }
    public String getLif () {
        return lif;
    }
    public NetInterfaceMigrateRequest withLif (String lif) {
        this.lif = lif;
        return this;
    }

    /**
     * 
     * Specifies the data SVM. The SVM owns the LIF.
     * 
     */
    private String vserver;

    @Input("vserver")
    @Type("string")
    public void setVserver (String vserver) {
        this.vserver = vserver;
    }
    public String getVserver () {
        return vserver;
    }
    public NetInterfaceMigrateRequest withVserver (String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Two requests match only when all five fields match, with two nulls counted as equal. The
    // instanceof test lets a subclass instance match and makes a null argument return false.
    @Override
    public boolean equals (Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetInterfaceMigrateRequest)) {
            return false;
        }
        NetInterfaceMigrateRequest that = (NetInterfaceMigrateRequest)obj;
        return new EqualsBuilder()
            .append(this.destinationNode, that.destinationNode)
            .append(this.destinationPort, that.destinationPort)
            .append(this.force, that.force)
            .append(this.lif, that.lif)
            .append(this.vserver, that.vserver)
        .isEquals();
    }
    // Hashes the same five fields that equals compares, so equal requests hash alike. With every
    // field null, the result is 17 times 37 to the fifth power, which is 1178847269 and fits in an
    // int without wrapping.
    public int hashCode () {
        return new HashCodeBuilder()
            .append(this.destinationNode)
            .append(this.destinationPort)
            .append(this.force)
            .append(this.lif)
            .append(this.vserver)
        .toHashCode();
    }

    // The explicit value keeps the serial identifier fixed when the field list changes.
    private static final long serialVersionUID = 1L;
}
