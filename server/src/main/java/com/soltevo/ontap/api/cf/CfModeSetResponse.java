/*
 * Represents the cf-mode-set result, which has no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="cf-mode-set")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTAKEOVER","EINTERNALERROR","ESERVICEENABLED"})
public class CfModeSetResponse implements APIResponse<CfModeSetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CfModeSetResponse))
			return false;
		return true;
	}

	// With nothing appended, HashCodeBuilder returns its starting value, so every instance shares
	// one constant hash, consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
