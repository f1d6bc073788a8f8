/*
 * Models the net-ipspace-list request, which takes no inputs, so a bare instance is a complete
 * request; its reply type is NetIpspaceListResponse.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * This class to model request for ZAPI <netIpspaceList>.
*/
@Api("net-ipspace-list")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class NetIpspaceListRequest implements APIRequest<NetIpspaceListResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * The default constructor.
	*/
	public NetIpspaceListRequest(){}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetIpspaceListRequest)) {
			return false;
		}
		
		// All instances are interchangeable because the request carries no parameters.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns the empty builder's seed, 17, the same for every instance.
		return new HashCodeBuilder().toHashCode();
	}
}
