/*
 * Reply to the qos-adaptive-policy-group-modify call. It has no output fields, so it is tied to
 * QosAdaptivePolicyGroupModifyRequest only through its generic parameter. Its annotations give the
 * call name, family, status and error code.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-adaptive-policy-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EOBJECTNOTFOUND")
public class QosAdaptivePolicyGroupModifyResponse implements APIResponse<QosAdaptivePolicyGroupModifyRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof QosAdaptivePolicyGroupModifyResponse;
	}

	@Override
	public int hashCode() {
		// No field is appended, so every instance hashes to the same constant. This agrees with
		// equals, which treats all instances alike.
		return new HashCodeBuilder().toHashCode();
	}
}
