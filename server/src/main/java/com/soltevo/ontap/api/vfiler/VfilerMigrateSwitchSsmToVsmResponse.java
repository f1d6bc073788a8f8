/*
 * Empty result of the vfiler-migrate-switch-ssm-to-vsm call, paired with
 * VfilerMigrateSwitchSsmToVsmRequest; it has no outputs, so instances differ only by identity.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-switch-ssm-to-vsm")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIMISSINGARGUMENT", "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateSwitchSsmToVsmResponse implements APIResponse<VfilerMigrateSwitchSsmToVsmRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateSwitchSsmToVsmResponse))
			return false;
		// Any two instances are equal because there is no state; null fails the instanceof check
		// above and yields false.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Constant 17 for all instances, consistent with equals treating them all as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
