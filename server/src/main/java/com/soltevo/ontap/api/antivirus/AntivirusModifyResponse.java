/*
 * Represents the empty result of antivirus-modify. It has no fields, pairs with
 * AntivirusModifyRequest through its APIResponse type parameter, and repeats that request's api
 * name, family, status and error-code annotations.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("antivirus-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class AntivirusModifyResponse implements APIResponse<AntivirusModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AntivirusModifyResponse)) {
			return false;
		}

		// With no state to compare, any two instances of this type are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its starting value 17 for every instance,
		// which stays consistent with equals.
		return new HashCodeBuilder().
		toHashCode();
	}
}
