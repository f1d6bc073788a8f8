/*
 * Empty response for quota-report-iter-end, with no fields, so all instances are equal and share
 * one hash code.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-report-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaReportIterEndResponse implements IterEndAPIResponse<QuotaReportIterEndRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no state to compare, any instance of this class counts as equal, and null fails the
		// instanceof test and gives false.
		return	obj instanceof QuotaReportIterEndResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its seed, 17, for every instance, which agrees with
		// equals.
		return	new HashCodeBuilder()
				.toHashCode();
	}

}
