/*
 * Receives the result of net-config-get-active as a single NetConfigInfo, which the @Output setter
 * maps from the net-config-info element. The generic type ties it to NetConfigGetActiveRequest.
 * The setter and withNetConfigInfo write the same field; the latter returns this for chaining.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
<b>Returns the active transient configuration of all or one of the interfaces.</b>
 */
@Api("net-config-get-active")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERFACENOTFOUND")
public class NetConfigGetActiveResponse implements APIResponse<NetConfigGetActiveRequest>, Serializable {
	
private static final long serialVersionUID = 1L;
//fields
	/**
	 * Active configuration of the specified interface.
	 * 
	 */	
	private NetConfigInfo netConfigInfo;

	

	/**
	 * Set the netConfigInfo
	 * 
	 */	
	@Output("net-config-info")
	@Type("net-config-info")
	public void setNetConfigInfo(NetConfigInfo netConfigInfo) {
		// The object is kept as given, so later changes to it show up here.
		this.netConfigInfo = netConfigInfo;
	}
	
	/**
	 * Get the netConfigInfo
	 * <p>
	 * 
	 *
	 * @return netConfigInfo
	 */	
	public NetConfigInfo getNetConfigInfo() {
		// Returns null until a value has been set.
		return this.netConfigInfo;
	}

	/**
	 * Set the netConfigInfo
	 * 
	 */
	public NetConfigGetActiveResponse withNetConfigInfo(NetConfigInfo netConfigInfo) {
		this.netConfigInfo = netConfigInfo;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetConfigGetActiveResponse)) {
			return false;
		}
		NetConfigGetActiveResponse rhs = ((NetConfigGetActiveResponse) obj);
		// Equality rests on NetConfigInfo's own equals; two responses that both hold null are
		// equal.
		return new EqualsBuilder()
				.append(this.netConfigInfo, rhs.netConfigInfo)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash uses NetConfigInfo's hashCode, matching how equals compares the field.
		return new HashCodeBuilder()
				.append(this.netConfigInfo)
				.toHashCode();
	}

}
