/*
 * Holds the one attributes value of a response whose @Status is UNSUPPORTED and whose @Errno list
 * has two codes. The annotated setAttributes and the chaining withAttributes overwrite the field,
 * and getAttributes returns it. equals and hashCode depend on that field alone.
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
 * Response of "cluster-peer-stable-addresses-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cluster-peer-stable-addresses-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerStableAddressesGetResponse implements APIResponse<ClusterPeerStableAddressesGetRequest>, Serializable {

	// Kept at 1; changing it makes earlier serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Declared optional and left null until set, so readers must check for null.
	private ClusterPeerStableAddress attributes;

	@Output("attributes")
	@Type("cluster-peer-stable-address")
	@Optional
	public void setAttributes(ClusterPeerStableAddress attributes) {
		this.attributes = attributes;
	}

	public ClusterPeerStableAddress getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, returning this so building can be chained.
	public ClusterPeerStableAddressesGetResponse withAttributes(ClusterPeerStableAddress attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) is false; subclass instances are accepted
		// here.
		if (!(obj instanceof ClusterPeerStableAddressesGetResponse)) {
			return false;
		}
		ClusterPeerStableAddressesGetResponse that = (ClusterPeerStableAddressesGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seed 17 times multiplier 37 plus the field hash; a null field yields 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
