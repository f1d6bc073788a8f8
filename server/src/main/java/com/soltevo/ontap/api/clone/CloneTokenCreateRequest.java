/*
 * Holds the inputs of a clone-token-create call: an expiry limit, a node name and a reserve size.
 * Each is set through a plain setter or a chaining with-method and read back through a getter. The
 * annotations on the class and on the setters declare the operation name, families, status, error
 * codes, and each input's wire name and type label. Equality and hash code are built from all
 * three fields.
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

/**
 * The generic parameter ties this request to CloneTokenCreateResponse, which names this class in
 * turn as its request type.
 */
@Api(value = "clone-token-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenCreateRequest implements APIRequest<CloneTokenCreateResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// All three fields start as null until a setter or with-method assigns them.
	private Long expiryLimit;
	private String node;
	private Long reserveSize;

	@Input(value = "expiry-limit")
	@Type(value = "integer")
	@Optional
	public void setExpiryLimit(Long expiryLimit) {
		this.expiryLimit = expiryLimit;
	}
	
	public Long getExpiryLimit() {
			return this.expiryLimit;
	}

	public CloneTokenCreateRequest withExpiryLimit(Long expiryLimit) {
		this.expiryLimit = expiryLimit;
		return this;
	}

	// Unlike expiry-limit, node and reserve-size carry no @Optional marker.
	@Input(value = "node")
	@Type(value = "node-name")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
			return this.node;
	}

	// Returns this same instance so calls can chain, as in new
	// CloneTokenCreateRequest().withNode(n).withReserveSize(s).
	public CloneTokenCreateRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Input(value = "reserve-size")
	@Type(value = "size")
	public void setReserveSize(Long reserveSize) {
		this.reserveSize = reserveSize;
	}
	
	public Long getReserveSize() {
			return this.reserveSize;
	}

	public CloneTokenCreateRequest withReserveSize(Long reserveSize) {
		this.reserveSize = reserveSize;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenCreateRequest)) {
			return false;
		}
		CloneTokenCreateRequest rhs = ((CloneTokenCreateRequest) obj);
		// EqualsBuilder treats two null fields as equal, so two freshly built requests compare
		// equal.
		return new EqualsBuilder().append(this.expiryLimit, rhs.expiryLimit).append(this.node, rhs.node).append(this.reserveSize, rhs.reserveSize).isEquals();
	}

	public int hashCode() {
		// Fields are appended in the same order as in equals, so equal requests give equal hash
		// codes.
		return new HashCodeBuilder().append(this.expiryLimit).append(this.node).append(this.reserveSize).toHashCode();
	}
}
