/*
 * Carries the inputs of the core-segment-get call: an optional desired-attributes value of type
 * CoreSegmentInfo plus node, optional owner-node and segment strings. Fields are set through the
 * annotated setters or through with-methods that return this instance for chaining, and nothing is
 * validated or copied on the way in. Equality and hashing cover the four fields in one order, with
 * desired-attributes compared through CoreSegmentInfo's own equals.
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

/**
 * Shares the node, owner-node and segment inputs with the destroy request and adds
 * desired-attributes; unlike get-iter it has no query, record limit or tag.
 */
@Api(value="core-segment-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class CoreSegmentGetRequest implements APIRequest<CoreSegmentGetResponse>, Serializable{

	private static final long serialVersionUID = 1L;
	
	// Held by reference, so changes made to the passed CoreSegmentInfo after it is set also alter
	// this request's equality and hash code.
	private CoreSegmentInfo desiredAttributes;
	private String node;
	private String ownerNode;
	private String segment;
	
	@Input(value="desired-attributes")
	@Type(value="core-segment-info")
	@Optional()
	public void setDesiredAttributes(CoreSegmentInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public CoreSegmentInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	public CoreSegmentGetRequest withDesiredAttributes(CoreSegmentInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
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
	
	public CoreSegmentGetRequest withNode(String node) {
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
	
	public CoreSegmentGetRequest withOwnerNode(String ownerNode) {
		this.ownerNode = ownerNode;
		return this;
	}
	
	// Like node, this input carries no @Optional, while owner-node and desired-attributes do.
	@Input(value="segment")
	@Type(value="string")
	public void setSegment(String segent) {
		this.segment = segent;
	}
	
	public String getSegment() {
		return segment;
	}
	
	public CoreSegmentGetRequest withSegment(String segment) {
		this.segment = segment;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentGetRequest))
			return false;
		
		CoreSegmentGetRequest rhs = (CoreSegmentGetRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.node, rhs.node)
				.append(this.ownerNode, rhs.ownerNode)
				.append(this.segment, rhs.segment)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.node)
				.append(this.ownerNode)
				.append(this.segment)
				.toHashCode();
	}
}
