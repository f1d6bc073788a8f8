/*
 * Empty result of the diagnosis-policy-modify call, tied to DiagnosisPolicyModifyRequest through
 * the APIResponse type parameter, so a successful modify carries no data back.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * diagnosis-policy-modify
 */

@Api("diagnosis-policy-modify")

@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)


@Errno({"EINTERNALERROR",
				"EOBJECTNOTFOUND"
				})




public class DiagnosisPolicyModifyResponse implements APIResponse<DiagnosisPolicyModifyRequest>, java.io.Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, any other instance of this class is equal to this one.
		return obj instanceof DiagnosisPolicyModifyResponse;
	}
	
	@Override
	public int hashCode() {
		// An empty HashCodeBuilder yields the same constant for every instance, which keeps
		// hashCode consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
