/*
 * Models the net-options-get request, which takes no inputs and is paired with
 * NetOptionsGetResponse, whose reply holds a NetOptions value; the Errno annotation lists two
 * error names.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * This class to model request for ZAPI <netOptionsGet>.
*/
@Api("net-options-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsGetRequest implements APIRequest<NetOptionsGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * The default constructor.
	*/
	public NetOptionsGetRequest(){}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetOptionsGetRequest)) {
			return false;
		}
		
		// Any instance of this class or a subclass matches, since there are no fields to differ.
		return true;
	}

	@Override
	public int hashCode() {
		// Constant 17 for all instances, consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
