/*
 * Request with no parameters; the annotations carry the call name, its families and the error
 * codes it may report. With no state, every instance equals every other and all hash alike.
 */
package com.soltevo.ontap.api.reallocate;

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
 * Request of "reallocate-quiesce".
 */
@Api("reallocate-quiesce")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "EREALLOCATE_BADPATH", "EREALLOCATE_NOMEM", "EREALLOCATE_NOSCAN"})
public class ReallocateQuiesceRequest implements APIRequest<ReallocateQuiesceResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and other types fail; any instance of this class or a subclass gets past this
		// check.
		if (!(obj instanceof ReallocateQuiesceRequest)) {
			return false;
		}
		// No fields are appended, so the builder reports equal for every remaining object.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// An empty builder yields its fixed seed, the same hash for every instance, matching
		// equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
