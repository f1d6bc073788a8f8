/*
 * Request with no input fields: its annotations alone name the call, the families it belongs to
 * and the error codes it may raise. Having no state, it equals every instance of its class and all
 * instances share one hash code.
 */
package com.soltevo.ontap.api.quota;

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
 * Request of "quota-policy-copy".
 */
@Api("quota-policy-copy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class QuotaPolicyCopyRequest implements APIRequest<QuotaPolicyCopyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaPolicyCopyRequest)) {
			return false;
		}
		// Nothing is appended, so isEquals stays true for any instance of this class or a
		// subclass.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// With nothing appended the builder returns its initial seed, one constant value that
		// stays consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
