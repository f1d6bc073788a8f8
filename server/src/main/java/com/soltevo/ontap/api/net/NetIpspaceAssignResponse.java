/*
 * Models the reply to net-ipspace-assign, a reply that carries no data fields; it ties back to its
 * request type through the APIResponse generic parameter.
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
 * This class to model response from ZAPI <netIpspaceAssign>.
*/
@Api("net-ipspace-assign")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR","EIPSPACEDOESNOTEXIST","EMGMTIFC"})
public class NetIpspaceAssignResponse implements APIResponse<NetIpspaceAssignRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * The default constructor.
	*/
	public NetIpspaceAssignResponse(){}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetIpspaceAssignResponse)) {
			return false;
		}
		
		// Without fields there is nothing left to compare, so any two instances of this class or a
		// subclass are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance hashes to the builder's seed, 17, which agrees
		// with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
