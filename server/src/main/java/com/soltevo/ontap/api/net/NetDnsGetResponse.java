/*
 * Carries one optional NetDnsInfo record back from the call, stored by setAttributes or the
 * chaining withAttributes and returned by getAttributes, or null. equals and hashCode use only
 * this record, so empty responses are all equal.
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
 * Response of "net-dns-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("net-dns-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetDnsGetResponse implements APIResponse<NetDnsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// May stay null; code reading getAttributes must check before use.
	private NetDnsInfo attributes;

	@Output("attributes")
	@Type("net-dns-info")
	@Optional
	public void setAttributes(NetDnsInfo attributes) {
		this.attributes = attributes;
	}

	public NetDnsInfo getAttributes() {
		return this.attributes;
	}

	// Returns this same instance after storing, so chaining mutates the receiver.
	public NetDnsGetResponse withAttributes(NetDnsInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetDnsGetResponse)) {
			return false;
		}
		NetDnsGetResponse that = (NetDnsGetResponse) obj;
		// Nulls on both sides compare equal; otherwise NetDnsInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// 17*37 = 629 for a null record; a non-null record adds its hashCode to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
