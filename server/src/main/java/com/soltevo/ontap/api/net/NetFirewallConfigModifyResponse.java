/*
 * Response type for net-firewall-config-modify that carries no fields, so all its instances are
 * interchangeable.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-firewall-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class NetFirewallConfigModifyResponse implements APIResponse<NetFirewallConfigModifyRequest>,Serializable{

	private static final long serialVersionUID = 1L;



    public NetFirewallConfigModifyResponse (){
	}

	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		// With no fields to compare, any instance of this type equals any other, while null or
		// other types give false.
		return object instanceof NetFirewallConfigModifyResponse;
	}

	@Override
	public int hashCode() {
		// With nothing appended the builder returns its starting constant, so every instance
		// shares one hash, consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
	
}
