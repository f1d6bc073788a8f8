/*
 * Wraps the single output of net-dns-create, an optional NetDnsInfo named result, behind a setter
 * marked @Output, a getter and a chaining with-method. The generic parameter ties the class to
 * NetDnsCreateRequest.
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

@Api("net-dns-create")
@Family(value="ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EDUPLICATEENTRY","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_DNS_CONFIG_CHECK_FAILURE","E_DNS_STATE_DISABLED_NOT_SUPPORTED"})
public class NetDnsCreateResponse implements APIResponse<NetDnsCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Stays null unless setResult or withResult runs.
	private NetDnsInfo result;
		
	public NetDnsCreateResponse() {}
	
	@Output("result")
	@Type("net-dns-info")
	@Optional
	public void setResult(NetDnsInfo result) {
		this.result = result;
	}

	public NetDnsInfo getResult() {
		return result;
	}

	// Stores the given object itself and returns this, so it can close a chain started from the
	// constructor.
	public NetDnsCreateResponse withResult(NetDnsInfo result) {
		this.result = result;
		return this;
	}
		
	// Two responses are equal when both results are null or when NetDnsInfo.equals says they
	// match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetDnsCreateResponse))
			return false;
		NetDnsCreateResponse that = (NetDnsCreateResponse)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.result, that.result);
		return equalsBuilder.isEquals();
	}

	// Built from result alone, matching what equals compares.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.result);
		return hashCodeBuilder.toHashCode();
	}
}
