/*
 * Models the reply to net-ipspace-create, which returns no data fields; its generic parameter
 * links it back to NetIpspaceCreateRequest, whose own parameter points here.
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

/*
 * This class to model response for ZAPI <netIpspaceCreate>.
*/
@Api("net-ipspace-create")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR","EIPSPACEDOESNOTEXIST","EMGMTIFC"})
public class NetIpspaceCreateResponse  implements APIResponse<NetIpspaceCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * The default constructor.
	*/
	public NetIpspaceCreateResponse(){}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetIpspaceCreateResponse)) {
			return false;
		}
		
		// No state to compare, so every instance of this class or a subclass is equal to any
		// other.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder yields its seed, 17, for every instance, which agrees with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
