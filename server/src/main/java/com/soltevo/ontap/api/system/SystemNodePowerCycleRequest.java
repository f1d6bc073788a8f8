/*
 * Holds the single input of the system-node-power-cycle call, the name of the target node. The
 * caller sets it through setNode or the chaining withNode. The setter carries no @Optional marker.
 * equals and hashCode both depend on node alone, so two requests for the same node compare equal
 * and share a hash code.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-node-power-cycle")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodePowerCycleRequest implements APIRequest<SystemNodePowerCycleResponse>,Serializable {
    private static final long serialVersionUID=1L;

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
    // Returns this same object after assignment, allowing new
    // SystemNodePowerCycleRequest().withNode(name) in one expression.
    public SystemNodePowerCycleRequest withNode(String node) {
        this.node=node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        if(!(obj instanceof SystemNodePowerCycleRequest)) return false;
        SystemNodePowerCycleRequest that=(SystemNodePowerCycleRequest)obj;
        // Null-safe: two requests whose node is null are equal, while null against a name is
        // unequal.
        return new EqualsBuilder()
            .append(node,that.node)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Built from node only, to stay consistent with equals.
        return new HashCodeBuilder()
            .append(node)
            .toHashCode();
    }
}
