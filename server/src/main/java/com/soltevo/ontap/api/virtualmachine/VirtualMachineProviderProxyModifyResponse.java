/*
 * Models the reply of the virtual-machine-provider-proxy-modify call, which has no output fields,
 * and links back to VirtualMachineProviderProxyModifyRequest.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("virtual-machine-provider-proxy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderProxyModifyResponse implements APIResponse<VirtualMachineProviderProxyModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

	public VirtualMachineProviderProxyModifyResponse() {}



	// With no fields to compare, any two instances of this class are equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VirtualMachineProviderProxyModifyResponse)) {
			return false;
		}
		return true;
	}


	// An empty HashCodeBuilder returns its initial value, 17, so every instance shares one hash
	// code, which keeps it consistent with equals.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.toHashCode();
	}


}
