/*
 * Models the empty reply to net-ipspace-destroy: no fields, only the generic link to
 * NetIpspaceDestroyRequest and an equality under which all instances match.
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
 * This class to model response for ZAPI <netIpspaceDestroy>.
*/
@Api("net-ipspace-destroy")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EIPSPACEDOESNOTEXIST","EMGMTIFC"})
public class NetIpspaceDestroyResponse implements APIResponse<NetIpspaceDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * The default constructor.
	*/
	public NetIpspaceDestroyResponse(){}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetIpspaceDestroyResponse)) {
			return false;
		}
		
		// Reaching here means obj is this class or a subclass, and with no fields that alone makes
		// it equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Always 17, the seed of an empty HashCodeBuilder, so equal objects hash alike.
		return new HashCodeBuilder().toHashCode();
	}
}
