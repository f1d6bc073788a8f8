/*
 * Carries the two string inputs of the vfiler-migrate-state call: the vfiler, and the state to
 * move it to. It is typed against VfilerMigrateStateResponse through APIRequest. Callers fill it
 * either through the setters or by chaining the with methods, which write the same fields and
 * return this instance, so a chain changes one object rather than building copies. Equality and
 * hashing cover both fields.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-state")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateStateRequest implements APIRequest<VfilerMigrateStateResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String toState;
	private String vfiler;

	@Input("to-state")
	@Type("string")
	@Internable
	public void setToState(String toState)
	{
		this.toState = toState;
	}

	public String getToState()
	{
		return this.toState;
	}

	// Returns this, so new VfilerMigrateStateRequest().withVfiler(a).withToState(b) sets both
	// fields on the one instance.
	public VfilerMigrateStateRequest withToState(String toState)
	{
		this.toState = toState;
		return this;
	}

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

	public VfilerMigrateStateRequest withVfiler(String vfiler)
	{
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateStateRequest))
			return false;
		VfilerMigrateStateRequest that = (VfilerMigrateStateRequest) obj;
		// EqualsBuilder compares each pair null-safely, so two requests whose fields are both null
		// are equal, and a null argument fails the instanceof check and gives false.
		return new EqualsBuilder().append(this.toState, that.toState).append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Fields are appended in the same order as in equals; with both null the result is (17 *
		// 37 + 0) * 37 + 0 = 23273.
		return new HashCodeBuilder().append(this.toState).append(this.vfiler).toHashCode();
	}
}
