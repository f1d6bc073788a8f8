/*
 * Carries the inputs of the "qos-workload-get" call, a workload name and an optional
 * desired-attributes value, and is tied to QosWorkloadGetResponse by its APIRequest type
 * parameter. Like the delete call, it declares EOBJECTNOTFOUND beside EINTERNALERROR.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-workload-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosWorkloadGetRequest implements APIRequest<QosWorkloadGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Unlike QosWorkloadGetIterRequest, this class implements plain APIRequest, so its accessors
	// carry no @Override marks and it has no query, tag or max-records input.
	private QosWorkloadInfo desiredAttributes;
	private String workloadName;
	
	@Input("desired-attributes")
	@Type("qos-workload-info")
	@Optional
	public void setDesiredAttributes(QosWorkloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public QosWorkloadInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public QosWorkloadGetRequest withDesiredAttributes(QosWorkloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// Workload-name has no @Optional mark, so the annotations declare it required, while
	// desired-attributes may be left null.
	@Input("workload-name")
	@Type("string")
	public void setWorkloadName(String workloadName) {
		this.workloadName = workloadName;
	}
	public String getWorkloadName() {
		return workloadName;
	}
	public QosWorkloadGetRequest withWorkloadName(String workloadName) {
		this.workloadName = workloadName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QosWorkloadGetRequest)) return false;
		QosWorkloadGetRequest that = (QosWorkloadGetRequest)obj;
		// Both fields take part in equality and hashing, so the same name with different desired
		// attributes gives unequal requests.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.workloadName, that.workloadName)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(workloadName)
				.toHashCode();
	}
}
