/*
 * Request for aggr-recommendation-configure-start that sends no parameters. Its type parameter
 * names the response class, and its annotations list the call's status and the error codes it can
 * report.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "aggr-recommendation-configure-start".
 */
@Api("aggr-recommendation-configure-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIERROR", "EAPIPRIVILEGE", "EDUPLICATEENTRY", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "E_AGGR_RECOMMEND_BUSY", "E_AGGR_RECOMMEND_NULL_RECOMMENDATION", "E_AGGR_RECOMMEND_RECOMMENDATION_NOT_CURRENT", "E_AGGR_RECOMMEND_RECOMMENDATION_NOT_FOUND"})
public class AggrRecommendationConfigureStartRequest implements APIRequest<AggrRecommendationConfigureStartResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// No fields are appended, so the builder yields true and every instance of this class equals
	// every other.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrRecommendationConfigureStartRequest)) {
			return false;
		}
		return new EqualsBuilder().isEquals();
	}

	// An empty HashCodeBuilder returns its start value, 17, for every instance, which matches
	// equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
