/*
 * Describes the input of system-node-power-get: a node name and an optional desiredAttributes
 * value. That value uses the SystemNodePowerInfo type defined alongside, which has node and status
 * fields. Callers fill the request with setters or the chaining with* methods. equals and hashCode
 * compare both fields and delegate to SystemNodePowerInfo for desiredAttributes, so requests built
 * separately with the same content compare equal.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-node-power-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodePowerGetRequest implements APIRequest<SystemNodePowerGetResponse>,Serializable {
    private static final long serialVersionUID=1L;

    // desired-attributes
    private SystemNodePowerInfo desiredAttributes;
    // Marked @Optional, so desiredAttributes may stay null; only node lacks that marker here.
    @Input("desired-attributes")
    @Type("system-node-power-info")
    @Optional
    public void setDesiredAttributes(SystemNodePowerInfo desiredAttributes) {
        this.desiredAttributes=desiredAttributes;
    }
    public SystemNodePowerInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    // Stores the given object itself, not a copy, so later changes to that SystemNodePowerInfo
    // show through this request.
    public SystemNodePowerGetRequest withDesiredAttributes(SystemNodePowerInfo desiredAttributes) {
        this.desiredAttributes=desiredAttributes;
        return this;
    }

    // node
    private String node;
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node=node;
    }
    public String getNode() {
        return node;
    }
    public SystemNodePowerGetRequest withNode(String node) {
        this.node=node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        if(!(obj instanceof SystemNodePowerGetRequest)) return false;
        SystemNodePowerGetRequest that=(SystemNodePowerGetRequest)obj;
        // EqualsBuilder calls SystemNodePowerInfo.equals here, so two distinct info objects with
        // equal node and status make the requests equal.
        return new EqualsBuilder()
            .append(desiredAttributes,that.desiredAttributes)
            .append(node,that.node)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses SystemNodePowerInfo.hashCode, which hashes the same fields that class's equals
        // compares.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(node)
            .toHashCode();
    }
}
