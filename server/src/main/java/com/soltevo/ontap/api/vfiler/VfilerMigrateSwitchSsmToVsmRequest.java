/*
 * Request for the vfiler-migrate-switch-ssm-to-vsm call, carrying only the name of the vfiler to
 * act on and typed against VfilerMigrateSwitchSsmToVsmResponse. Its Errno list adds
 * EAPIMISSINGARGUMENT to the two vfiler errors the other requests in this package declare.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-switch-ssm-to-vsm")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIMISSINGARGUMENT", "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateSwitchSsmToVsmRequest implements APIRequest<VfilerMigrateSwitchSsmToVsmResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String vfiler;

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler)
	{
		this.vfiler = vfiler;
	}

	public String getVfiler()
	{
		return this.vfiler;
	}

	// Sets the field and returns this, so it can follow the constructor directly in one
	// expression.
	public VfilerMigrateSwitchSsmToVsmRequest withVfiler(String vfiler)
	{
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateSwitchSsmToVsmRequest))
			return false;
		VfilerMigrateSwitchSsmToVsmRequest that = (VfilerMigrateSwitchSsmToVsmRequest) obj;
		// Two requests are equal exactly when their vfiler strings are equal or both null.
		return new EqualsBuilder().append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode()
	{
		// For a non-null vfiler s the hash is 17 * 37 + s.hashCode() in wrapping int arithmetic;
		// for null it is 629.
		return new HashCodeBuilder().append(this.vfiler).toHashCode();
	}
}
