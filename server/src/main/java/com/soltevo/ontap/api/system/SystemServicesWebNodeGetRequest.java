/*
 * Models the single-node system-services-web-node-get request: the name of the node to query and
 * an optional SystemServicesWebNodeInfo template for the attributes wanted back. It uses the same
 * template type as SystemServicesWebNodeGetIterRequest but addresses one node by name instead of
 * by query and tag. Both fields are set by setter or chaining with-method, and both feed equals
 * and hashCode.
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

@Api("system-services-web-node-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemServicesWebNodeGetRequest implements APIRequest<SystemServicesWebNodeGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Specifies the desired attributes to be returned.
	 *          Optional.          
	 */
	private SystemServicesWebNodeInfo desiredAttributes;
	@Input("desired-attributes")
	@Type("system-services-web-node-info")
	@Optional
	public void setDesiredAttributes(SystemServicesWebNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public SystemServicesWebNodeInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public SystemServicesWebNodeGetRequest withDesiredAttributes(SystemServicesWebNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 *  Node
	 */
	private String node;
	// node has no @Optional, unlike desired-attributes, yet the setter stores null or any string
	// without checking it; the node-name type is held as a plain String.
	@Input("node")
	@Type("node-name")
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	public SystemServicesWebNodeGetRequest withNode(String node) {
		this.node = node;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebNodeGetRequest)) return false;
		SystemServicesWebNodeGetRequest rhs = (SystemServicesWebNodeGetRequest) obj;
		// Both fields are compared through EqualsBuilder's null-safe append, so two requests for
		// the same node with different attribute templates are unequal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.node, rhs.node).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(node).toHashCode();
	}
}
