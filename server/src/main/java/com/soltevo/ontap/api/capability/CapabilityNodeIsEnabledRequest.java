/*
 * Request object for the capability-node-is-enabled call, holding a capability name and a node id
 * that the annotated setters bind from the inputs named capability and node, typed string and
 * filer-id. Both fields start null and are set either through the setters or through the chainable
 * with-methods, which return this so calls can be strung together. Equality and hashing both use
 * the two fields in the same order, so two requests with matching values are equal and hash alike.
 */
package com.soltevo.ontap.api.capability;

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

@Api("capability-node-is-enabled")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CapabilityNodeIsEnabledRequest implements APIRequest<CapabilityNodeIsEnabledResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String capability;

	private String node;

	public CapabilityNodeIsEnabledRequest() {
	}

	@Input("capability")
	@Type("string")
	public void setCapability(String capability) {
		this.capability = capability;
	}

	public String getCapability() {
		return capability;
	}
	
	// Same assignment as the setter but returns this for chaining, e.g. new
	// CapabilityNodeIsEnabledRequest().withCapability(c).withNode(n).
	public CapabilityNodeIsEnabledRequest withCapability(String capability) {
		this.capability = capability;
		return this;
	}

	@Input("node")
	@Type("filer-id")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}
	
	public CapabilityNodeIsEnabledRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof CapabilityNodeIsEnabledRequest)) {
            return false;
        }
        CapabilityNodeIsEnabledRequest rhs = (CapabilityNodeIsEnabledRequest) obj;
		return new EqualsBuilder()
				.append(capability, rhs.capability)
				.append(node, rhs.node)
				.isEquals();
	}

	@Override
    public int hashCode() {
        return new HashCodeBuilder()
				.append(capability)
				.append(node)
				.toHashCode();
	}
}
