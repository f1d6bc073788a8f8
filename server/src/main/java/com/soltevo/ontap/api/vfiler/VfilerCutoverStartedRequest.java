/*
 * Carries the single vfiler-name input of the vfiler-cutover-started call, set through a setter or
 * the chainable withVfiler. Its annotations mark the call unsupported and list the ontap-c and
 * ontap-d families, and its generic parameter ties it to VfilerCutoverStartedResponse. Equality
 * and hash code rest on the name alone.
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

@Api("vfiler-cutover-started")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
@Family({"ontap-c","ontap-d"})
public class VfilerCutoverStartedRequest implements APIRequest<VfilerCutoverStartedResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    private String vfiler;

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	// Returns this, so the name can be set inside a builder-style chain.
	public VfilerCutoverStartedRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerCutoverStartedRequest)) {
			return false;
		}
		VfilerCutoverStartedRequest that = (VfilerCutoverStartedRequest)obj;
		// Two requests match when both names are equal or both are null.
		return new EqualsBuilder().append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.vfiler).toHashCode();
	}
}
