/*
 * An empty response for snaplock-set-options: it has no output fields and lists thirteen error
 * codes. It is typed as an APIResponse of SnaplockSetOptionsRequest. With no state, any two
 * instances compare equal and share one hash code.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-set-options")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPIERROR",
	"EINTERNALERROR",
	"EONTAPI_EACCES",
	"EONTAPI_EINVAL",
	"EONTAPI_EIO",
	"EONTAPI_ENOENT",
	"EONTAPI_ENOMEM",
	"EONTAPI_ENXIO",
	"EONTAPI_EOFFLINE",
	"EONTAPI_EPERM",
	"EONTAPI_EROFS",
	"EONTAPI_EWORMNOCLOCK",
	"EOPNOTSUPPORTED",
})
public class SnaplockSetOptionsResponse implements APIResponse<SnaplockSetOptionsRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SnaplockSetOptionsResponse))
			return false;
		
		// Any instance of this type or of a subclass counts as equal, since there are no fields to
		// compare.
		return true;
	}
	
	// Nothing is appended, so this always returns the builder's start value of 17, which agrees
	// with the all-equal rule in equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
