/*
 * Holds the single attributes value of the response in one mutable field. The annotated
 * setAttributes and the chaining withAttributes both overwrite it, and getAttributes returns it.
 * equals and hashCode read only that field, so they stay consistent. No call order is needed, and
 * the last write wins.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "cluster-peer-authn-offer-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cluster-peer-authn-offer-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerAuthnOfferGetResponse implements APIResponse<ClusterPeerAuthnOfferGetRequest>, Serializable {

	// Kept at 1 so the serialized form stays stable; changing it makes earlier serialized copies
	// fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Null until set, and the element is declared optional, so callers of getAttributes must
	// expect null.
	private ClusterPeerAuthnOffer attributes;

	@Output("attributes")
	@Type("cluster-peer-authn-offer")
	@Optional
	public void setAttributes(ClusterPeerAuthnOffer attributes) {
		this.attributes = attributes;
	}

	public ClusterPeerAuthnOffer getAttributes() {
		return this.attributes;
	}

	// Does the same assignment as setAttributes but returns this for chaining; the mapping
	// annotations sit only on the setter.
	public ClusterPeerAuthnOfferGetResponse withAttributes(ClusterPeerAuthnOffer attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterPeerAuthnOfferGetResponse)) {
			return false;
		}
		ClusterPeerAuthnOfferGetResponse that = (ClusterPeerAuthnOfferGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The default builder starts at 17 and multiplies by 37, so a null attributes hashes to 17
		// * 37 = 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
