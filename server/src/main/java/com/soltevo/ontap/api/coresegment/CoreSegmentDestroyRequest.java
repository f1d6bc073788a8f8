/*
 * Carries the inputs of the core-segment-destroy call as a mutable, serializable value: a node, an
 * optional owner node and a segment, each a plain string. Callers fill it either through the
 * annotated setters or through the chaining with-methods, which assign the same fields and return
 * this instance. Equality and hashing both run over those three fields in the same order, so two
 * requests with matching strings, nulls included, compare equal and hash alike.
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

@Api(value="core-segment-destroy")
@Family({"ontap-c", "ontap-cluster"})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class CoreSegmentDestroyRequest implements APIRequest<CoreSegmentDestroyResponse>, Serializable{

	private static final long serialVersionUID = 1L;
	
	private String node;
	private String ownerNode;
	private String segment;
	
	@Input(value="node")
	@Type(value="string")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return node;
	}
	
	public CoreSegmentDestroyRequest withNode(String node) {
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
	
	public CoreSegmentDestroyRequest withOwnerNode(String ownerNode) {
		this.ownerNode = ownerNode;
		return this;
	}
	
	@Input(value="segment")
	@Type(value="string")
	public void setSegment(String segment) {
		this.segment = segment;
	}
	
	public String getSegment() {
		return segment;
	}
	
	public CoreSegmentDestroyRequest withSegment(String segment) {
		this.segment = segment;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentDestroyRequest))
			return false;
		
		CoreSegmentDestroyRequest rhs = (CoreSegmentDestroyRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
		// with only node set equals another with only the same node set.
		return new EqualsBuilder()
				.append(this.node, rhs.node)
				.append(this.ownerNode, rhs.ownerNode)
				.append(this.segment, rhs.segment)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same fields equals compares, so a request changed after being used as a hash
		// key will no longer be found there.
		return new HashCodeBuilder()
				.append(this.node)
				.append(this.ownerNode)
				.append(this.segment)
				.toHashCode();
	}
}
