/*
 * Wraps one optional ReceiveBuffer record returned by this call. It is written by setAttributes or
 * the chaining withAttributes and read by getAttributes, which returns null until one of them
 * runs. equals and hashCode compare and hash only this record, so responses with equal buffers are
 * equal.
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
 * Response of "net-connections-receive-window-size-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("net-connections-receive-window-size-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetConnectionsReceiveWindowSizeGetResponse implements APIResponse<NetConnectionsReceiveWindowSizeGetRequest>, Serializable {

	// Fixed at 1L; Java serialization then accepts earlier streams as long as the field layout
	// stays compatible.
	private static final long serialVersionUID = 1L;

	private ReceiveBuffer attributes;

	@Output("attributes")
	@Type("receive-buffer")
	@Optional
	public void setAttributes(ReceiveBuffer attributes) {
		this.attributes = attributes;
	}

	public ReceiveBuffer getAttributes() {
		return this.attributes;
	}

	// Mutates and returns this same response, so chained calls all act on one object.
	public NetConnectionsReceiveWindowSizeGetResponse withAttributes(ReceiveBuffer attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetConnectionsReceiveWindowSizeGetResponse)) {
			return false;
		}
		NetConnectionsReceiveWindowSizeGetResponse that = (NetConnectionsReceiveWindowSizeGetResponse) obj;
		// EqualsBuilder treats a pair of nulls as equal and otherwise calls the ReceiveBuffer's
		// equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null buffer hashes to 629 (17*37); otherwise the value is 629 plus the buffer's
		// hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
