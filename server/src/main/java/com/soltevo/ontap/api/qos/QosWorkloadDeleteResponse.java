/*
 * Represents the result of the "qos-workload-delete" call, which has no fields, so an instance
 * carries no data beyond its type.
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

@Api("qos-workload-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosWorkloadDeleteResponse implements APIResponse<QosWorkloadDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QosWorkloadDeleteResponse)) return false;
		// With no fields to compare, any two instances are equal. A HashCodeBuilder with nothing
		// appended returns its initial value of 17 for each of them.
		return true;
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}
}
