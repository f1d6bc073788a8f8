/*
 * Holds the single input of the virtual-machine-provider-credential-destroy call, the node name,
 * and is paired through its generic type with VirtualMachineProviderCredentialDestroyResponse. The
 * annotated setter names the "node" element and withNode sets the same field for chaining. Equals
 * and hashCode depend on node alone.
 */
package com.soltevo.ontap.api.virtualmachine;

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

@Api("virtual-machine-provider-credential-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderCredentialDestroyRequest implements APIRequest<VirtualMachineProviderCredentialDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String node;


    // Unlike the inputs of the get-iter request, this setter has no Optional marker.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    /**
     * The node name.
     * <p>
     *
     * @param node
     *         The node name.
     */
    public VirtualMachineProviderCredentialDestroyRequest withNode(String node) {
        // Returns this, so the node can be set inline while the request is being built.
        this.node = node;
        return this;
    }

    // override the "equals" method, so that we can compare 2 objects' content for equality
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument or an unrelated type fails this test, but a subclass instance passes it.
        if (!(obj instanceof VirtualMachineProviderCredentialDestroyRequest)) {
            return false;
        }

        // EqualsBuilder treats two null nodes as equal, so two requests that have never been given
        // a node compare equal. hashCode hashes the same single field, which keeps the two methods
        // consistent.
        VirtualMachineProviderCredentialDestroyRequest rhs = (VirtualMachineProviderCredentialDestroyRequest) obj;

        //@formatter:off
        return new EqualsBuilder()
                .append(this.node, rhs.node)
                .isEquals();
        //@formatter:on
    }

    // override the "hashCode" method, so that the hashcode can be computed using only the field values
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder()
                .append(this.node)
                .toHashCode();
        //@formatter:on
    }
}
