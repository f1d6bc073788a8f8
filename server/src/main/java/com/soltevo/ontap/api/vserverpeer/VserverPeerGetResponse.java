/*
 * Holds the one output of vserver-peer-get, an optional VserverPeerInfo under attributes. The
 * setter and the chaining with-method assign the same field. Equality and hash code are computed
 * from that field alone. The Errno annotation lists three codes, two of them for a vserver or peer
 * vserver that is not found.
 */
package com.soltevo.ontap.api.vserverpeer;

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
 * Response of "vserver-peer-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("vserver-peer-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EPEERVSERVERNOTFOUND", "EVSERVERNOTFOUND"})
public class VserverPeerGetResponse implements APIResponse<VserverPeerGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null unless a mutator has set it.
	private VserverPeerInfo attributes;

	@Output("attributes")
	@Type("vserver-peer-info")
	@Optional
	public void setAttributes(VserverPeerInfo attributes) {
		this.attributes = attributes;
	}

	public VserverPeerInfo getAttributes() {
		return this.attributes;
	}

	public VserverPeerGetResponse withAttributes(VserverPeerInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity short-cut: comparing an object with itself skips the builder.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerGetResponse)) {
			return false;
		}
		VserverPeerGetResponse that = (VserverPeerGetResponse) obj;
		// EqualsBuilder counts two null attributes as equal, so two empty responses are equal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
