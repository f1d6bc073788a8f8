/*
 * Stands for the system-ontapi-limits-get call, which takes no inputs; it is marked UNSUPPORTED
 * and pairs with SystemOntapiLimitsGetResponse, whose fields hold the returned values.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-ontapi-limits-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemOntapiLimitsGetRequest implements APIRequest<SystemOntapiLimitsGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Any two instances are equal, because there is no state to compare beyond the type.
		return obj instanceof SystemOntapiLimitsGetRequest;
	}

	@Override
	public int hashCode() {
		// Every instance hashes to the empty builder's seed 17, so equal requests always share a
		// hash.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
