/*
 * Holds the one output of vserver-peer-transition-create, an optional VserverPeerTransitionInfo in
 * result. A setter and a chaining with-method assign the same field. Equality and hash code are
 * derived from that field only. The Errno annotation lists two codes, for a duplicate peer vserver
 * name and for a peer vserver that is the same as the local one.
 */
package com.soltevo.ontap.api.vserverpeertransition;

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
 * Response of "vserver-peer-transition-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("vserver-peer-transition-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_DUPLICATE_PEER_VSERVER_NAME_VSERVER", "E_PEERVSERVER_SAME_LOCALVSERVER"})
public class VserverPeerTransitionCreateResponse implements APIResponse<VserverPeerTransitionCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until setResult or withResult assigns it.
	private VserverPeerTransitionInfo result;

	@Output("result")
	@Type("vserver-peer-transition-info")
	@Optional
	public void setResult(VserverPeerTransitionInfo result) {
		this.result = result;
	}

	public VserverPeerTransitionInfo getResult() {
		return this.result;
	}

	// Returns this, so creation and filling can be chained; no copy is made.
	public VserverPeerTransitionCreateResponse withResult(VserverPeerTransitionInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerTransitionCreateResponse)) {
			return false;
		}
		VserverPeerTransitionCreateResponse that = (VserverPeerTransitionCreateResponse) obj;
		// Both results null counts as equal, so two empty responses compare equal.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
