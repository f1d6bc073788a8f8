/*
 * Models the reply to net-options-modify, which returns no data fields, so only its type links it
 * to NetOptionsModifyRequest.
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
 * This class to model response for ZAPI <netOptionsModify>.
*/
@Api("net-options-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsModifyResponse implements APIResponse<NetOptionsModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * The default constructor.
	*/
	public NetOptionsModifyResponse(){}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetOptionsModifyResponse)) {
			return false;
		}
		
		// With nothing to compare, every instance of this class or a subclass counts as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Every instance hashes to 17, the empty builder's seed, agreeing with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
