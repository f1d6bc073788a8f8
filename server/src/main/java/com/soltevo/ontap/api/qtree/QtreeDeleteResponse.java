/*
 * Represents the empty result of qtree-delete, with no output fields; it repeats the request's API
 * name, family, status and error-code list.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Response of the qtree deletion; it carries no output values.
 * 
 *
 */
@Api("qtree-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING",
		"EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EALREADY", "EONTAPI_EINVAL", "EONTAPI_ENOENT",
		"EONTAPI_ENOTEMPTY", "EONTAPI_EROFS", "EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE",
		"EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteResponse implements APIResponse<QtreeDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// With no fields, every QtreeDeleteResponse equals every other, subclasses included through
	// instanceof, and hashCode returns the constant of an empty HashCodeBuilder for all of them to
	// match that rule.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof QtreeDeleteResponse;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
