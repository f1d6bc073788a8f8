/*
 * Request with no inputs for the aggr-get-root-name call, answered by AggrGetRootNameResponse;
 * with no fields, all instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-get-root-name")
@Family({"ontap-c","vfiler"})
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
public class AggrGetRootNameRequest implements APIRequest<AggrGetRootNameResponse>, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof AggrGetRootNameRequest;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
