/*
 * Defines the system-node-power-info structure, a node name and a power status string, both marked
 * @Optional. The @Element annotations on the setters name the child elements. It serves as the
 * desiredAttributes type of SystemNodePowerGetRequest. Its content-based equals and hashCode let
 * that request compare by value.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-node-power-info")
public class SystemNodePowerInfo implements Serializable {
    private static final long serialVersionUID=1L;

    // node
    private String node;
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node=node;
    }
    public String getNode() {
        return node;
    }
    public SystemNodePowerInfo withNode(String node) {
        this.node=node;
        return this;
    }

    // status
    private String status;
    @Element("status")
    @Type("power-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status=status;
    }
    public String getStatus() {
        return status;
    }
    public SystemNodePowerInfo withStatus(String status) {
        this.status=status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        if(!(obj instanceof SystemNodePowerInfo)) return false;
        SystemNodePowerInfo that=(SystemNodePowerInfo)obj;
        // Either field may be null; EqualsBuilder treats two nulls as equal and null against a
        // value as unequal.
        return new EqualsBuilder()
            .append(node,that.node)
            .append(status,that.status)
            .isEquals();
    }
    
    @Override
    public int hashCode(){
        // Appends the same two fields as equals, keeping the equal-objects-equal-hashes rule.
        return new HashCodeBuilder()
            .append(node)
            .append(status)
            .toHashCode();
    }
}
