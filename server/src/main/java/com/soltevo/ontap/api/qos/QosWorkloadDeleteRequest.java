/*
 * Carries the single input of the "qos-workload-delete" call, a workload name, and is tied to
 * QosWorkloadDeleteResponse by its APIRequest type parameter. Its @Errno list declares
 * EOBJECTNOTFOUND beside EINTERNALERROR.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-workload-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosWorkloadDeleteRequest implements APIRequest<QosWorkloadDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String workloadName;
	
	// This is the only input and it has no @Optional mark, so the annotations declare it required,
	// although the setter itself accepts null.
	@Input("workload-name")
	@Type("string")
	public void setWorkloadName(String workloadName) {
		this.workloadName = workloadName;
	}
	public String getWorkloadName() {
		return workloadName;
	}
	public QosWorkloadDeleteRequest withWorkloadName(String workloadName) {
		this.workloadName = workloadName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QosWorkloadDeleteRequest)) return false;
		QosWorkloadDeleteRequest that = (QosWorkloadDeleteRequest)obj;
		// Equality and the hash below rest on workloadName alone. Two requests naming the same
		// workload are equal, and so are two requests with no name set.
		return new EqualsBuilder()
				.append(this.workloadName, that.workloadName)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(workloadName)
				.toHashCode();
	}
}
