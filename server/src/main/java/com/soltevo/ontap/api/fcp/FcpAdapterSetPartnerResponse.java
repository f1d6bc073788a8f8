/*
 * Represents the empty reply of the partner-setting call; with no fields, equals treats all
 * instances as the same value.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-set-partner")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOPNOTSUPPORTED" }) // Not supported
public class FcpAdapterSetPartnerResponse implements APIResponse<FcpAdapterSetPartnerRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterSetPartnerResponse)) {
			return false;
		}
		// Any other instance of this class matches, since there is no state that could differ.
		return true;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so every instance hashes to the builder's starting value 17,
		// consistent with equals.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
