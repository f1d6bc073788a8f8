/*
 * Holds the one NetPortBroadcastDomainInfo record of a net-port-broadcast-domain-get call and is
 * paired with NetPortBroadcastDomainGetRequest through the APIResponse type parameter. The @Errno
 * list names only the two broadcast-domain errors, not the generic internal or not-found codes
 * that most sibling responses list. The setter carries the wire annotations, withAttributes writes
 * the same field for chaining, and equality and hashing use that field alone.
 */
package com.soltevo.ontap.api.net;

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
 * Response of "net-port-broadcast-domain-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("net-port-broadcast-domain-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED"})
public class NetPortBroadcastDomainGetResponse implements APIResponse<NetPortBroadcastDomainGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a record is set; equals and hashCode handle that case.
	private NetPortBroadcastDomainInfo attributes;

	@Output("attributes")
	@Type("net-port-broadcast-domain-info")
	@Optional
	public void setAttributes(NetPortBroadcastDomainInfo attributes) {
		this.attributes = attributes;
	}

	public NetPortBroadcastDomainInfo getAttributes() {
		return this.attributes;
	}

	// Same assignment as the setter, returning this instance so calls can be chained.
	public NetPortBroadcastDomainGetResponse withAttributes(NetPortBroadcastDomainInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null as well as other types; a subclass instance passes.
		if (!(obj instanceof NetPortBroadcastDomainGetResponse)) {
			return false;
		}
		NetPortBroadcastDomainGetResponse that = (NetPortBroadcastDomainGetResponse) obj;
		// Two null fields compare equal, null against a set record compares unequal, and two set
		// records defer to their own equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeds 17 and 37: a null field yields 629, a set one yields 629 plus the record's
		// hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
