/*
 * Carries the optional HostsInfo record of a create call in the result field, written by setResult
 * or the chaining withResult and read by getResult. Equality and hashing depend on that record
 * alone, so two responses without a record are equal.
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
 * Response of "net-hosts-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("net-hosts-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetHostsCreateResponse implements APIResponse<NetHostsCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null when the reply carried no result element; getResult then returns null.
	private HostsInfo result;

	@Output("result")
	@Type("hosts-info")
	@Optional
	public void setResult(HostsInfo result) {
		this.result = result;
	}

	public HostsInfo getResult() {
		return this.result;
	}

	// Stores the record and returns this instance, so chained calls mutate the receiver.
	public NetHostsCreateResponse withResult(HostsInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetHostsCreateResponse)) {
			return false;
		}
		NetHostsCreateResponse that = (NetHostsCreateResponse) obj;
		// Both null gives true; otherwise HostsInfo.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 629 (17*37) for a null result, or 629 plus the result's hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
