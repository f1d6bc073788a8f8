/*
 * Holds the inputs of a clone-token-delete call: a node name and a token UUID. Each input has a
 * setter, a getter and a chaining with-method. Equality and hash code cover both fields.
 */
package com.soltevo.ontap.api.clone;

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

@Api(value = "clone-token-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenDeleteRequest implements APIRequest<CloneTokenDeleteResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	private String node;
	private String tokenUuid;

	// Node is not marked @Optional here, while token-uuid below is, the reverse of
	// CloneTokenGetRequest where both are required.
	@Input(value = "node")
	@Type(value = "node-name")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
			return this.node;
	}

	public CloneTokenDeleteRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Input(value = "token-uuid")
	@Type(value = "string")
	@Optional
	public void setTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
	}
	
	public String getTokenUuid() {
			return this.tokenUuid;
	}

	// Returns this instance, so withNode(n).withTokenUuid(u) fills both inputs in one expression.
	public CloneTokenDeleteRequest withTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenDeleteRequest)) {
			return false;
		}
		CloneTokenDeleteRequest rhs = ((CloneTokenDeleteRequest) obj);
		// Compares node first, then tokenUuid; nulls on both sides count as equal.
		return new EqualsBuilder().append(this.node, rhs.node).append(this.tokenUuid, rhs.tokenUuid).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.node).append(this.tokenUuid).toHashCode();
	}
}
