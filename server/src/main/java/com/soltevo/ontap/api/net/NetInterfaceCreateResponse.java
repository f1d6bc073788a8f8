/*
 * Carries the output of net-interface-create: a single optional NetInterfaceInfo result with a
 * setter, a getter and a chained with-method. It is paired with NetInterfaceCreateRequest through
 * its APIResponse type argument and repeats that request's @Api, @Family, @Status and @Errno
 * values.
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

@Api("net-interface-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EADDRINUSE", "EONTAPI_EEXIST", "EVSERVERNTFOUND", "E_INVALID_PORT_NAME"})
public class NetInterfaceCreateResponse implements APIResponse<NetInterfaceCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Stays null until set. The output is marked @Optional, so callers of getResult must handle
	// null.
	private NetInterfaceInfo result;

	@Output("result")
	@Type("net-interface-info")
	@Optional
	public void setResult(NetInterfaceInfo result) {
		this.result = result;
	}

	public NetInterfaceInfo getResult() {
		return this.result;
	}

	public NetInterfaceCreateResponse withResult(NetInterfaceInfo result) {
		this.result = result;
		return this;
	}

	// Equality and hash depend only on result, delegating to NetInterfaceInfo's own equals and
	// hashCode, and the two must stay in step if fields are added.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetInterfaceCreateResponse)) {
			return false;
		}

		NetInterfaceCreateResponse that = (NetInterfaceCreateResponse)obj;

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
