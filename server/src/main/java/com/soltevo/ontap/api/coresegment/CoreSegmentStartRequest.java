/*
 * Carries the inputs of the core-segment-start call: a core name, an optional delete-core flag, a
 * node and an optional owner node. Values are set through annotated setters or through chaining
 * with-methods that assign the fields and return this instance. Equality and hashing span all four
 * fields, so two requests that differ only in a flag of null versus false are unequal.
 */
package com.soltevo.ontap.api.coresegment;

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

@Api(value="core-segment-start")
@Family({"ontap-c", "ontap-cluster"})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class CoreSegmentStartRequest implements APIRequest<CoreSegmentStartResponse>, Serializable{

	private static final long serialVersionUID = 1L;
	
	private String coreName;
	// A Boolean wrapper, so three states exist: true, false, and unset as null.
	private Boolean deleteCore;
	private String node;
	private String ownerNode;
	
	// Carries no @Optional, as with node, while is-delete-core and owner-node do.
	@Input(value="core-name")
	@Type(value="string")
	public void setCoreName(String coreName) {
		this.coreName = coreName;
	}
	
	public String getCoreName() {
		return coreName;
	}
	
	public CoreSegmentStartRequest withCoreName(String coreName) {
		this.coreName = coreName;
		return this;
	}
	
	// The wire name is is-delete-core while the accessors drop the prefix as setDeleteCore and
	// isDeleteCore, so the input name and the property name differ.
	@Input(value="is-delete-core")
	@Type(value="boolean")
	@Optional()
	public void setDeleteCore(Boolean deleteCore) {
		this.deleteCore = deleteCore;
	}
	
	// Returns the wrapper, so a caller unboxing it in if (request.isDeleteCore()) gets a
	// NullPointerException when the flag was never set.
	public Boolean isDeleteCore() {
		return deleteCore;
	}
	
	public CoreSegmentStartRequest withDeleteCore(Boolean deleteCore) {
		this.deleteCore = deleteCore;
		return this;
	}
	
	@Input(value="node")
	@Type(value="string")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return node;
	}
	
	public CoreSegmentStartRequest withNode(String node) {
		this.node = node;
		return this;
	}
	
	@Input(value="owner-node")
	@Type(value="string")
	@Optional()
	public void setOwnerNode(String ownerNode) {
		this.ownerNode = ownerNode;
	}
	
	public String getOwnerNode() {
		return ownerNode;
	}
	
	public CoreSegmentStartRequest withOwnerNode(String ownerNode) {
		this.ownerNode = ownerNode;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentStartRequest))
			return false;
		
		CoreSegmentStartRequest rhs = (CoreSegmentStartRequest) obj;
		return new EqualsBuilder()
				.append(this.coreName, rhs.coreName)
				.append(this.deleteCore, rhs.deleteCore)
				.append(this.node, rhs.node)
				.append(this.ownerNode, rhs.ownerNode)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.coreName)
				.append(this.deleteCore)
				.append(this.node)
				.append(this.ownerNode)
				.toHashCode();
	}
}
