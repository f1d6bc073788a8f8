/*
 * Empty result of aggr-recommendation-assign-disks with no output fields; it closes the
 * request/response pair through the APIResponse type parameter.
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

@Api("aggr-recommendation-assign-disks")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR",
		"E_AGGR_RECOMMEND_AUTO_ASSIGN_ERROR", "E_AGGR_RECOMMEND_BUSY" })
public class AggrRecommendationAssignDisksResponse
		implements APIResponse<AggrRecommendationAssignDisksRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		// With no fields, any two instances compare equal. hashCode matches that by returning
		// HashCodeBuilder's starting value, 17, for every instance.
		return (obj instanceof AggrRecommendationAssignDisksResponse);
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
