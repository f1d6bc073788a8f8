/*
 * Empty response type for qos-workload-modify, linked to QosWorkloadModifyRequest through the
 * APIResponse type parameter. It holds no fields, so any two instances compare equal and share one
 * hash code.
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

@Api("qos-workload-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class QosWorkloadModifyResponse implements APIResponse<QosWorkloadModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// With no state to compare, any instance of this type, including a subclass instance, equals
	// any other, while null and other types do not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosWorkloadModifyResponse))
			return false;
		return true;
	}

	// A builder with nothing appended returns its fixed seed (17 by default) for every instance,
	// which keeps hashCode consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
