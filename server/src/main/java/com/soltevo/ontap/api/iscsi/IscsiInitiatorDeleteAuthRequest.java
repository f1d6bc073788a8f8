/*
 * Request naming the one initiator whose authentication entry is to be removed, paired with
 * IscsiInitiatorDeleteAuthResponse. The name comes in through the annotated setter or the chained
 * withInitiator, and equals and hashCode depend on that single field only.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-initiator-delete-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINITNOTFOUNDERROR","EISCSISECINVALIDINPUTERROR","E_SAN_NOT_READY"})
public class IscsiInitiatorDeleteAuthRequest implements APIRequest<IscsiInitiatorDeleteAuthResponse>,Serializable {
	private static final long serialVersionUID = 1L;
	// Null until set, and two requests that never had it set compare equal.
	private String initiator;
	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}
	/**
	 * Name of the initiator node.
	 */
	public String getInitiator() {
		return initiator;
	}

	// @formatter:off
	/**
	 * Name of the initiator node.
	 */
	// @formatter:on
	public IscsiInitiatorDeleteAuthRequest withInitiator(String initiator) {
		this.initiator = initiator;
		// Returning this lets a caller create and fill the request in one expression.
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IscsiInitiatorDeleteAuthRequest))
			return false;
		IscsiInitiatorDeleteAuthRequest peer = (IscsiInitiatorDeleteAuthRequest) obj;
		EqualsBuilder equals = new EqualsBuilder();
		// EqualsBuilder compares the names with String.equals and treats two nulls as a match, so
		// requests for the same initiator are equal.
		equals.append(this.initiator, peer.initiator);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashcode = new HashCodeBuilder();
		// Hashes the same single field that equals compares, so equal requests get equal hash
		// codes.
		hashcode.append(this.initiator);
		return hashcode.toHashCode();
	}
}
