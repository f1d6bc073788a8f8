/*
 * Reply to the net-failover-group-create call, bound to its request type through the generic
 * parameter. Its one optional field holds the created failover group's details, set through
 * setResult or the chainable withResult. Equality and hashing use only that field.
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

@Api(value="net-failover-group-create")
@Family(value="ontap-cluster")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNTFOUND"})
public class NetFailoverGroupCreateResponse implements APIResponse<NetFailoverGroupCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null unless a result is set, which the setter's comment ties to return-record being
	// true in the request.
	private NetFailoverGroupInfo result;


	/**
	 * If return-record was set to true in the input, the information for the
	 * failover group. 
	 */
	@Output(value="result")
	@Type(value="net-failover-group-info")
	@Optional
	public void setResult(NetFailoverGroupInfo result) {
		this.result = result;
	}

	public NetFailoverGroupInfo getResult() {
		return this.result;
	}
	
	/**
	 * If return-record was set to true in the input, the information for the
	 * failover group. 
	 */
	public NetFailoverGroupCreateResponse withResult(NetFailoverGroupInfo result) {
		this.result = result;
		// Returning this lets construction chain, e.g. new
		// NetFailoverGroupCreateResponse().withResult(info).
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupCreateResponse)) return false;
		NetFailoverGroupCreateResponse rhs = (NetFailoverGroupCreateResponse) obj;
		// EqualsBuilder treats nulls itself, so two replies with null results are equal, and a
		// reply with a null result never equals one with a non-null result.
		return new org.apache.commons.lang.builder.EqualsBuilder().append(result, rhs.result).isEquals();
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(result).toHashCode();
	}
}
