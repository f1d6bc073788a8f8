/*
 * Empty reply to the qos-policy-group-delete call. It is bound to QosPolicyGroupDeleteRequest
 * through its generic parameter and carries that request's call name and error codes.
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

@Api("qos-policy-group-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosPolicyGroupDeleteResponse implements APIResponse<QosPolicyGroupDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof QosPolicyGroupDeleteResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so all instances hash to the same constant, consistent with equals
		// treating every instance alike.
		return new HashCodeBuilder().toHashCode();
	}
}
