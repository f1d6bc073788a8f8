/*
 * Empty result of vfiler-disallow-protocol, carrying no fields; any two instances are equal and
 * all hash to the same constant value.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-disallow-protocol")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerDisallowProtocolResponse implements APIResponse<VfilerDisallowProtocolRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The type test alone decides, so instances of subclasses also compare equal to this one.
		return (obj instanceof VfilerDisallowProtocolResponse);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
