/*
 * Holds the five values of one record typed "vlan-info": a Boolean flag, three strings and a Long
 * id. Each field has a setter carrying its element name and type, a getter, and a with-method that
 * assigns the field and returns this for chaining. Three setters carry @Optional, while the
 * parent-interface and vlanid setters do not, and only the node setter adds its own @Family
 * annotation. equals and hashCode read all five fields in the same order, so records that are
 * equal always hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vlan-info")
public class VlanInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean gvrpEnabled;

    private String interfaceName;

    private String node;

    private String parentInterface;

    /**
     * A Long although the element type is declared as integer; null until set.
     */
    private Long vlanid;

    @Element("gvrp-enabled")
    @Type("boolean")
    @Optional
    public void setGvrpEnabled(Boolean gvrpEnabled) {
        this.gvrpEnabled = gvrpEnabled;
    }

    public Boolean isGvrpEnabled() {
        return gvrpEnabled;
    }

    public VlanInfo withGvrpEnabled(Boolean gvrpEnabled) {
        this.gvrpEnabled = gvrpEnabled;
        return this;
    }

    @Element("interface-name")
    @Type("string")
    @Optional
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public VlanInfo withInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    @Element("node")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public VlanInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("parent-interface")
    @Type("string")
    public void setParentInterface(String parentInterface) {
        this.parentInterface = parentInterface;
    }

    public String getParentInterface() {
        return parentInterface;
    }

    public VlanInfo withParentInterface(String parentInterface) {
        this.parentInterface = parentInterface;
        return this;
    }

    @Element("vlanid")
    @Type("integer")
    public void setVlanid(Long vlanid) {
        this.vlanid = vlanid;
    }

    public Long getVlanid() {
        return vlanid;
    }

    public VlanInfo withVlanid(Long vlanid) {
        this.vlanid = vlanid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VlanInfo)) {
            return false;
        }
        VlanInfo that = (VlanInfo)obj;
        // Each field is compared with null-safe equals, so two records with every field null are
        // equal, and two boxed ids of 100L match by value, not by identity.
        return new EqualsBuilder().append(this.gvrpEnabled, that.gvrpEnabled)
            .append(this.interfaceName, that.interfaceName)
            .append(this.node, that.node)
            .append(this.parentInterface, that.parentInterface)
            .append(this.vlanid, that.vlanid)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields go in the same order as in equals; a null field adds zero at its step, so a
        // record with every field null still gets one fixed hash.
        return new HashCodeBuilder().append(this.gvrpEnabled)
            .append(this.interfaceName)
            .append(this.node)
            .append(this.parentInterface)
            .append(this.vlanid)
            .toHashCode();
    }
}
