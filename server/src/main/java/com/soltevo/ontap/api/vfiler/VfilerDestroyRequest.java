/*
 * Carries the vfiler name for the public vfiler-destroy call. The name is the only state, set by
 * setVfiler or the chainable withVfiler, and it alone drives equals and hashCode.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-destroy")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerDestroyRequest implements APIRequest<VfilerDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    // Stays null until a setter runs; nothing here checks for an empty or missing name.
    private String vfiler;

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	public VfilerDestroyRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerDestroyRequest)) {
			return false;
		}
		VfilerDestroyRequest that = (VfilerDestroyRequest)obj;
		// EqualsBuilder compares with String.equals, so case matters: names differing only in
		// letter case give unequal requests.
		return new EqualsBuilder().append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.vfiler).toHashCode();
	}
}
