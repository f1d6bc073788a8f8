/*
 * Stands for the result of qtree-create, which has no output fields; it repeats the request's API
 * name, family, status and error-code list, and only its type tells it apart.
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
 * Response of the qtree creation; it carries no output values.
 * 
 *
 */
@Api("qtree-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING",
		"EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL", "EQTREEEXISTS", "EQTREEMAX",
		"EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUMEREADONLY",
		"EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeCreateResponse implements APIResponse<QtreeCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// With no state, any two instances are equal, and hashCode returns the value of an empty
	// HashCodeBuilder for all of them to stay consistent with that.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof QtreeCreateResponse;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
