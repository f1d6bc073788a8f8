/*
 * Request for the vfiler-stop call with one string input naming the vfiler; that single value
 * drives both equals and hashCode.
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

@Api("vfiler-stop")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerStopRequest implements APIRequest<VfilerStopResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; the setter accepts any string, including empty.
	private String vfiler;

	/* Base */
	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	// Chained setter that updates this instance in place and returns it.
	public VfilerStopRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerStopRequest))
			return false;
		VfilerStopRequest that = (VfilerStopRequest) obj;
		// Null-safe comparison: requests whose names are both null are equal.
		return new EqualsBuilder()
			.append(this.vfiler, that.vfiler)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash starts at 17 and folds in the name; for a null name it is 629.
		return new HashCodeBuilder()
			.append(vfiler)
			.toHashCode();
	}
}
