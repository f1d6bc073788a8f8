/*
 * Holds the inputs of the system-node-get call, the node to query and an optional NodeDetailsInfo
 * of desired attributes, and is typed to pair with SystemNodeGetResponse. Callers fill it through
 * setters or chained with-methods, which write into this same instance and return it, so a built
 * request stays mutable until used. Equality and hash code cover exactly these two fields, so two
 * requests for the same node and the same attribute template compare equal.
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

@Api("system-node-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeGetRequest implements APIRequest<SystemNodeGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Stays null unless a caller sets it, since its setter is marked @Optional and nothing else
	// assigns it.
	private NodeDetailsInfo desiredAttributes;
	private String node;
	
	/**
	 * The private field desiredAttributes given in the schema.
	 */
	@Input("desired-attributes")
	@Type("node-details-info")
	@Optional
	public void setDesiredAttributes(NodeDetailsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NodeDetailsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public SystemNodeGetRequest withDesiredAttributes(NodeDetailsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The private field node given in the schema.
	 */
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public SystemNodeGetRequest withNode(String node) {
		this.node = node;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemNodeGetRequest)) {
			return false;
		}
		SystemNodeGetRequest rhs = ((SystemNodeGetRequest) obj);
		// EqualsBuilder counts two null fields as equal and one null as unequal; desiredAttributes
		// is compared through NodeDetailsInfo's own equals, so this result depends on that class.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.node, rhs.node).isEquals();
	}
	@Override
	public int hashCode() {
		// Reads both mutable fields, so changing either after the request is stored in a
		// hash-based collection moves it to a different bucket.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).toHashCode();
	}

}
