/*
 * Empty result of cifs-security-modify. It has no fields, so a successful call yields nothing to
 * read, and equality depends only on the type.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the API that modifies various CIFS security settings.
 * 
 * @ingroup ontap-vserver
 */
@Api("cifs-security-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFS_SERVER_SMB_ENCRYPTION_WITHOUT_SMB3", "ECIFS_SMB3_ENCRYPTION_NOT_ENABLED", "EINTERNALERROR", "EOBJECTNOTFOUND", "E_CIFS_COMMAND_OPTION_CANNOT_MODIFY_IN_REALM_MODE", "E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsSecurityModifyResponse implements APIResponse<CifsSecurityModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	

	// Any two instances of this class are equal because there is no state to compare; null and
	// objects of other types are not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsSecurityModifyResponse)) {
			return false;
		}
		return true;
	}
	// An empty HashCodeBuilder yields only its seed, so every instance hashes to the same value,
	// which is consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
