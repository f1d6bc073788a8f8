/*
 * Wraps one optional NetFailoverGroupInfo record for the reply. It is written by setAttributes or
 * the chaining withAttributes and read by getAttributes, which returns null if nothing was
 * written. Equality and hashing rest on that record alone, so swapping it changes both.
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
 * Response of "net-failover-group-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("net-failover-group-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupGetResponse implements APIResponse<NetFailoverGroupGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a setter runs; nothing here supplies a default.
	private NetFailoverGroupInfo attributes;

	@Output("attributes")
	@Type("net-failover-group-info")
	@Optional
	public void setAttributes(NetFailoverGroupInfo attributes) {
		this.attributes = attributes;
	}

	public NetFailoverGroupInfo getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, returning this so calls can chain on one object.
	public NetFailoverGroupGetResponse withAttributes(NetFailoverGroupInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetFailoverGroupGetResponse)) {
			return false;
		}
		NetFailoverGroupGetResponse that = (NetFailoverGroupGetResponse) obj;
		// Two null records are equal and one null is not; otherwise the record's equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With seed 17 and multiplier 37, a null record yields 629 and a non-null one yields 629
		// plus its hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
