/*
 * Empty result of the update-passphrase call, with no output elements. Any two instances compare
 * equal, and each hashes to 17, HashCodeBuilder's starting value with nothing appended.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-update-passphrase")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerUpdatePassphraseResponse implements APIResponse<SecurityKeyManagerUpdatePassphraseRequest>, Serializable {

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityKeyManagerUpdatePassphraseResponse)) {
			return false;
		}
		// Having no state, any instance of this type is equal to this one.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();

	}


	private static final long serialVersionUID = 1L;
}
