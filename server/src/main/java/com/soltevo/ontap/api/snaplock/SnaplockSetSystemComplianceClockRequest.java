/*
 * A request for snaplock-set-system-compliance-clock that carries no inputs, marked with the
 * single family ontap-c. It is typed as an APIRequest of SnaplockSetSystemComplianceClockResponse.
 * Having no fields, all instances are equal and hash alike.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-set-system-compliance-clock")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EALREADYSTARTED",
	"ECOMPLIANCECLOCKNOTSET",
	"EONTAPI_EIO",
	"ESNAPLOCKNOTLICENSED",
})
public class SnaplockSetSystemComplianceClockRequest implements APIRequest<SnaplockSetSystemComplianceClockResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SnaplockSetSystemComplianceClockRequest))
			return false;
		
		// Every non-null instance of this type reaches this line, since there is no state that
		// could differ.
		return true;
	}
	
	// Returns 17, the builder's initial value, as nothing is appended.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
