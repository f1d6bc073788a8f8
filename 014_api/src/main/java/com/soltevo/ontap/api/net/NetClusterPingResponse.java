/*
 * Holds the reply to the net-cluster-ping call, bound to NetClusterPingRequest through its generic
 * type. It has no fields, so the annotations naming the API, family, status and error codes are
 * all it carries.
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

/**
<b>Sends echo requests to the destination-address, and reports if it gets a response.</b>
 */
@Api("net-cluster-ping")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EHOSTDOWN"})
public class NetClusterPingResponse implements APIResponse<NetClusterPingRequest>, Serializable {
	
private static final long serialVersionUID = 1L;

	
	// With no state, every instance equals every other, and hashCode gives all of them the same
	// constant hash, so the two agree.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetClusterPingResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}

}
