/*
 * Request object for aggr-cluster-space-details-get, which takes no inputs, so the class holds no
 * fields besides its serial version.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-cluster-space-details-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAGGRNOTREACHABLE", "EINTERNALERROR", "ENODENOTREACHABLE", "EOBJECTNOTFOUND"})
public class AggrClusterSpaceDetailsGetRequest implements APIRequest<AggrClusterSpaceDetailsGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof AggrClusterSpaceDetailsGetRequest))
			return false;
		// With no fields to compare, any two instances of this class are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's fixed starting value, which
		// keeps the hash consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
