/*
 * Empty result of vfiler-cutover-started, with the same unsupported status and ontap-c/ontap-d
 * family tags as its request; having no fields, any two instances are equal.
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

@Api("vfiler-cutover-started")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
@Family({"ontap-c","ontap-d"})
public class VfilerCutoverStartedResponse implements APIResponse<VfilerCutoverStartedRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also accepts subclasses and rejects null.
		return (obj instanceof VfilerCutoverStartedResponse);
	}

	@Override
	public int hashCode() {
		// Constant hash, since equals makes no distinction between instances.
		return new HashCodeBuilder().toHashCode();
	}
}
