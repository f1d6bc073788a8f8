/*
 * Holds the result of net-port-ifgrp-create as one optional NetIfgrpInfo output. Its setter,
 * chaining with method and getter all act on that single field, and that field alone drives equals
 * and hashCode.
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
 * Create an interface group
 *
 */
@Api("net-port-ifgrp-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND", "E_INVALID_IFGRP_NAME"})
public class NetPortIfgrpCreateResponse implements APIResponse<NetPortIfgrpCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Starts null and stays null unless setResult or withResult stores a value; getResult then
	// returns null.
	private NetIfgrpInfo result;

	/**
	* <p>Purpose: </p>
	*     This field contains the interface group, if "return-record" is set to 'true'.
	* @param result <code>com.soltevo.ontap.api.net.NetIfgrpInfo</code>
	*/
	@Output("result")
	@Type("net-ifgrp-info")
	@Optional
	public void setResult(com.soltevo.ontap.api.net.NetIfgrpInfo result) {
		this.result = result;
	}

	public com.soltevo.ontap.api.net.NetIfgrpInfo getResult() {
		return this.result;
	}

	// Same write as setResult, returning this so it can end a chain of calls.
	public NetPortIfgrpCreateResponse withResult(com.soltevo.ontap.api.net.NetIfgrpInfo result) {
		this.result = result;
		return this;
    }
    
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
			return true;
		}
		if (!(o instanceof NetPortIfgrpCreateResponse)) {
			return false;
		}
		NetPortIfgrpCreateResponse rhs = ((NetPortIfgrpCreateResponse) o);
		// A single comparison of result with equals; two responses whose results are both null
		// count as equal.
		return new EqualsBuilder().append(this.result, rhs.result).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only result, the same field equals compares, so equal responses share a hash
		// code.
		return new HashCodeBuilder().append(this.result).toHashCode();
    }
}
