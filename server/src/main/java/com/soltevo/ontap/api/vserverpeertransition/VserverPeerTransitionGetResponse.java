/*
 * Holds the reply of the vserver-peer-transition-get call: a single VserverPeerTransitionInfo
 * record under the attributes element. It pairs with VserverPeerTransitionGetRequest through the
 * APIResponse type.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-transition-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverPeerTransitionGetResponse
	implements
		APIResponse<VserverPeerTransitionGetRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	private VserverPeerTransitionInfo attributes;

	// Not marked @Optional, so the annotations declare attributes as a required output. The setter
	// still stores whatever it gets, null included, and keeps the reference rather than a copy.
	@Output("attributes")
	@Type("vserver-peer-transition-info")
	public void setAttributes(VserverPeerTransitionInfo attributes) {

		this.attributes = attributes;
	}

	public VserverPeerTransitionInfo getAttributes() {
		return attributes;
	}

	public VserverPeerTransitionGetResponse withAttributes(
		VserverPeerTransitionInfo attributes) {

		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerTransitionGetResponse)) {
			return false;
		}
		VserverPeerTransitionGetResponse rhs = (VserverPeerTransitionGetResponse) obj;
		// Equality and the hash rest only on the record, compared and hashed through
		// VserverPeerTransitionInfo's own methods. Two replies whose attributes are both null also
		// count as equal.
		return new EqualsBuilder().append(attributes, rhs.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().append(attributes).toHashCode();
	}

}
