package com.soltevo.ontap.api.virtualmachine;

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
 * Get information about the virtual machine (VM) instance, namely,
 * the components your Data ONTAP node uses to run the network services
 * (data and management) and how these components are managed.
 * You run this command from the Data ONTAP side in the cluster shell.
*/

@Api("virtual-machine-get-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVSAPLATFORMNOTSUPPORTED",
    "EVSAVMINFOACCESSERROR"
})
public class VirtualMachineGetInfoRequest implements APIRequest<VirtualMachineGetInfoResponse>, Serializable {

    // Serialized form is tied to this value; changing it breaks deserialization of stored
    // requests.
    private static final long serialVersionUID = 1L;

    // Optional. Null leaves the attribute set to the server default; an empty VmInstanceInfo asks
    // for all attributes, so null and empty are not interchangeable.
    private VmInstanceInfo desiredAttributes;
    // Required node name; note the wire name is "node", not "node-name" as in the ucm requests.
    private String node;

    /**
     * The desired list of virtual machine information to be returned by
     * the server. If an empty desired-attributes subelement is passed
     * in, all attributes of virtual machine information will be returned.
     * If not specified, the default set of virtual machine attributes are
     * 'important' attributes that will be returned.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Input("desired-attributes")
    @Type("vm-instance-info")
    @Optional
    public void setDesiredAttributes(VmInstanceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public VmInstanceInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * The desired list of virtual machine information to be returned by
     * the server. If an empty desired-attributes subelement is passed
     * in, all attributes of virtual machine information will be returned.
     * If not specified, the default set of virtual machine attributes are
     * 'important' attributes that will be returned.
     *
     * 
     * @param desiredAttributes
     * @returns VirtualMachineGetInfoRequest
     */
    public VirtualMachineGetInfoRequest withDesiredAttributes(VmInstanceInfo desiredAttributes) {
        // Returns this same instance for chaining; the request is mutated, not copied.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The node on which the VM information is retrieved.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is NOT optional and the user MUST provide non-null input for this field.</p>
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    /**
     * The node on which the VM information is retrieved.
     *
     * 
     * @param node
     * @returns VirtualMachineGetInfoRequest
     */
    public VirtualMachineGetInfoRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut keeps equals reflexive.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof VirtualMachineGetInfoRequest)) {
            return false;
        }
        VirtualMachineGetInfoRequest that = (VirtualMachineGetInfoRequest) obj;
        // Both fields compared null-safely; requests with both unset are equal.
        return new EqualsBuilder()
                   .append(this.desiredAttributes, that.desiredAttributes)
                   .append(this.node, that.node)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.node)
                                    .toHashCode();
    }
}
