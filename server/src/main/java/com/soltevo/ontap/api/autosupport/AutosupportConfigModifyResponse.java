/*
 * Empty response paired with AutosupportConfigModifyRequest. It carries no fields, so equality
 * depends on type alone.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportConfigModifyResponse implements APIResponse<AutosupportConfigModifyRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportConfigModifyResponse)) {
			return false;
		}
		// With no fields to compare, any two instances of this class are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its starting value 17, so every instance hashes to 17,
		// which agrees with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
