/*
 * Empty response for aggr-recommendation-create, tied to its request through the APIResponse type
 * parameter. The annotations name the call, its family and status, and the error codes it can
 * return. It declares no output elements.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "aggr-recommendation-create".
 */
@Api("aggr-recommendation-create")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIERROR", "EAPIPRIVILEGE", "EDUPLICATEENTRY", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "E_AGGR_RECOMMEND_BUSY", "E_AGGR_RECOMMEND_CLOUD_NOT_SUPPORTED", "E_AGGR_RECOMMEND_CLUSTER_CONFIG_TOO_COMPLEX", "E_AGGR_RECOMMEND_MCC_NOT_SUPPORTED", "E_AGGR_RECOMMEND_NULL_RECOMMENDATION", "E_AGGR_RECOMMEND_SELECT_NOT_SUPPORTED"})
public class AggrRecommendationCreateResponse implements APIResponse<AggrRecommendationCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Since no field is compared, reaching the builder means the argument is this class or a
	// subclass, and the result is then true.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrRecommendationCreateResponse)) {
			return false;
		}
		return new EqualsBuilder().isEquals();
	}

	// Returns the constant 17 for all instances, consistent with equals treating them all as
	// equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
