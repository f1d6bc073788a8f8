/*
 * Holds the two inputs of a clone-token-get call, a node name and a token UUID, neither marked
 * @Optional. Each has a setter, getter and chaining with-method. Equality and hash code use both
 * fields.
 */
package com.soltevo.ontap.api.clone;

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

@Api(value = "clone-token-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenGetRequest implements APIRequest<CloneTokenGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	private String node;
	private String tokenUuid;

	@Input(value = "node")
	@Type(value = "node-name")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
			return this.node;
	}

	public CloneTokenGetRequest withNode(String node) {
		this.node = node;
		return this;
	}

	// Here token-uuid carries no @Optional marker, while the delete request marks it optional.
	@Input(value = "token-uuid")
	@Type(value = "string")
	public void setTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
	}
	
	public String getTokenUuid() {
			return this.tokenUuid;
	}

	// Returns this instance, so new CloneTokenGetRequest().withNode(n).withTokenUuid(u) builds a
	// complete request.
	public CloneTokenGetRequest withTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenGetRequest)) {
			return false;
		}
		CloneTokenGetRequest rhs = ((CloneTokenGetRequest) obj);
		// Node is compared before tokenUuid, and both must match, nulls included, for equality.
		return new EqualsBuilder().append(this.node, rhs.node).append(this.tokenUuid, rhs.tokenUuid).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.node).append(this.tokenUuid).toHashCode();
	}
}
