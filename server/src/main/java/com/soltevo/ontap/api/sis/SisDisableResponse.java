/*
 * Empty result type for the sis-disable call. It implements APIResponse bound to
 * SisDisableRequest, and its annotations name the API, families and error codes, but it carries no
 * output fields. With no state, every instance is equal to every other and all share one hash
 * code.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A data container for a response for <a
 * href="SisDisableRequest.html">com.soltevo.ontap.api.sis.SisDisableRequest</a>.
 *
 * @see com.soltevo.ontap.api.sis.SisDisableRequest
 */
@Api("sis-disable")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
		"EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisDisableResponse implements APIResponse<SisDisableRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		// instanceof is false for null, so null and any other type return false here.
		if (!(obj instanceof SisDisableResponse)) {
			return false;
		}
		// No fields to compare, so any two instances are equal, including subclass instances.
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// An empty builder returns its fixed starting value, so all instances hash alike, as
		// equals requires.
		return new HashCodeBuilder().toHashCode();
	}

}
