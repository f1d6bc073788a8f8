/*
 * Holds the one input of the system-node-power-off call, the target node's name. It is set through
 * setNode or the chaining withNode, and that setter has no @Optional marker. The APIRequest type
 * argument ties it to SystemNodePowerOffResponse. equals and hashCode rely on node alone.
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

@Api("system-node-power-off")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodePowerOffRequest implements APIRequest<SystemNodePowerOffResponse>,Serializable {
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
    // Mutates this instance and returns it, so the request can be built and passed on in one
    // expression.
    public SystemNodePowerOffRequest withNode(String node) {
        this.node=node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        if(!(obj instanceof SystemNodePowerOffRequest)) return false;
        SystemNodePowerOffRequest that=(SystemNodePowerOffRequest)obj;
        // Compares node null-safely; requests naming the same node are equal regardless of
        // identity.
        return new EqualsBuilder()
            .append(node,that.node)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes node only, matching equals.
        return new HashCodeBuilder()
            .append(node)
            .toHashCode();
    }
}
