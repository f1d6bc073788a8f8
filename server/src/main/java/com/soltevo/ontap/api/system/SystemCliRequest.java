/*
 * Carries the input of the system-cli call: a list of argument strings and an optional priv
 * string. Through APIRequest it names SystemCliResponse as its response type, and equals and
 * hashCode cover both fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-cli")
@Family({"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDACCESS")
public class SystemCliRequest implements APIRequest<SystemCliResponse>, Serializable {
	// --------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	// Unlike priv, this field is not marked optional. It holds plain strings, though the
	// annotation declares the element type as arg[].
	private List<String> args;

	private String priv;

	// --------------------------------------------------------------------
	// External Methods
	// --------------------------------------------------------------------

	// <args>
	@Input("args")
	@Type("arg[]")
	public void setArgs(List<String> args) {
		this.args = args;
	}

	public List<String> getArgs() {
		return this.args;
	}

	// This keeps the caller's list by reference. The varargs form below instead copies into a
	// fresh ArrayList, which later changes to the caller's array do not reach.
	public SystemCliRequest withArgs(List<String> args) {
		this.args = args;
		return this;
	}

	public SystemCliRequest withArgs(String... args) {
		this.args = new ArrayList<String>(Arrays.asList(args));
		return this;
	}

	// <priv>
	@Input("priv")
	@Type("string")
	@Optional
	@Internable
	public void setPriv(String priv) {
		this.priv = priv;
	}

	public String getPriv() {
		return this.priv;
	}

	public SystemCliRequest withPriv(String priv) {
		this.priv = priv;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SystemCliRequest)) {
			return false;
		}

		SystemCliRequest that = (SystemCliRequest) obj;
		// Argument order matters: args a, b and args b, a compare unequal, because list equality
		// is positional.
		return new EqualsBuilder().append(this.args, that.args).append(this.priv, that.priv).isEquals();
	}

	@Override
	public int hashCode() {
		// With both fields null, the default builder gives 17 * 37 * 37 = 23273.
		return new HashCodeBuilder().append(this.args).append(this.priv).toHashCode();
	}
}
