/*
 * Describes a cf-mode-set call as a mutable request bean with two inputs, mode and node. Neither
 * setter is marked optional, unlike the optional inputs of the other requests here. with-methods
 * assign and return this for chaining.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="cf-mode-set")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTAKEOVER","EINTERNALERROR","ESERVICEENABLED"})
public class CfModeSetRequest implements APIRequest<CfModeSetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String mode;
	private String node;

	@Input(value="mode")
	@Type(value="string")
	@Internable
	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getMode() {
		return mode;
	}

	public CfModeSetRequest withMode(String mode) {
		this.mode = mode;
		return this;
	}

	// Typed as node-name on the annotation but held as a plain String with no check here.
	@Input(value="node")
	@Type(value="node-name")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public CfModeSetRequest withNode(String node) {
		this.node = node;
		return this;
	}

	// Two requests match only when both mode and node are equal, with nulls matching nulls.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CfModeSetRequest))
			return false;
		CfModeSetRequest rhs = (CfModeSetRequest)obj;
		return new EqualsBuilder()
			.append(mode, rhs.mode)
			.append(node, rhs.node)
			.isEquals();
	}

	// Hashes mode then node, the same pair equals compares, so equal requests share a hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(mode)
			.append(node)
			.toHashCode();
	}
}
