/*
 * Carries no output fields and serves as the response type paired with
 * AggrAutobalanceConfigModifyRequest under the same @Api name, so it conveys nothing beyond its
 * type.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-autobalance-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AggrAutobalanceConfigModifyResponse
		implements APIResponse<AggrAutobalanceConfigModifyRequest>, Serializable {
	private static final long	serialVersionUID	= 1L;

	// With no fields to compare, every instance of this class equals every other instance.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AggrAutobalanceConfigModifyResponse))
			return false;
		return (true);
	}

	// An empty HashCodeBuilder returns its initial value, 17, so every instance hashes alike,
	// which agrees with equals.
	@Override
	public int hashCode() {
		return (new HashCodeBuilder())
				.toHashCode();
	}

}
