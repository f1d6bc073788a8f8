/*
 * A response for snaplock-set-system-compliance-clock with no outputs, typed as an APIResponse of
 * the matching request. It carries the same @Family and @Errno values as that request. All
 * instances compare equal.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class SnaplockSetSystemComplianceClockResponse implements APIResponse<SnaplockSetSystemComplianceClockRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SnaplockSetSystemComplianceClockResponse))
			return false;
		
		// Reached for any non-null instance of this type or a subclass, as there are no fields to
		// tell them apart.
		return true;
	}
	
	// With no fields appended, the result is always 17, so every instance lands in the same hash
	// bucket.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
