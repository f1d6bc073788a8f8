/*
 * Empty reply to the qos-adaptive-policy-group-rename call. It is tied to
 * QosAdaptivePolicyGroupRenameRequest through its generic parameter and carries the same call name
 * and error codes.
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

@Api("qos-adaptive-policy-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_QOS_INVALID_PG_NAME", "E_QOS_PG_ALREADY_EXISTS" })
public class QosAdaptivePolicyGroupRenameResponse implements APIResponse<QosAdaptivePolicyGroupRenameRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields, any instance of this class or of a subclass counts as equal, and
		// hashCode returns one constant to match.
		return obj instanceof QosAdaptivePolicyGroupRenameResponse;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
