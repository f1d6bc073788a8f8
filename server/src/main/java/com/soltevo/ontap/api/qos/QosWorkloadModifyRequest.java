/*
 * Request object for the single-item qos-workload-modify API, linked to QosWorkloadModifyResponse
 * through the APIRequest type parameter. It carries only a workload name and a read-ahead value,
 * each with an annotated setter, a getter and a chaining with-method that mutates this instance.
 * Equality and hashing use both fields.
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

/**
 * The declared errors include EOBJECTNOTFOUND in addition to EINTERNALERROR, whereas the iter
 * variant declares only EINTERNALERROR.
 */
@Api("qos-workload-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class QosWorkloadModifyRequest implements APIRequest<QosWorkloadModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String readAhead;
	private String workloadName;
	
	
	
	@Input("read-ahead")
	@Type("string")
	@Optional
	public void setReadAhead(String readAhead) {
		this.readAhead = readAhead;
	}
	
	public String getReadAhead() {
		return readAhead;
	}
	
	public QosWorkloadModifyRequest withReadAhead(String readAhead)
	{
		this.readAhead = readAhead;
		return this;
	}

	// Unlike readAhead, this setter has no @Optional. Both element names also appear as fields of
	// QosWorkloadInfo.
	@Input("workload-name")
	@Type("string")
	public void setWorkloadName(String workloadName) {
		this.workloadName = workloadName;
	}
	
	public String getWorkloadName() {
		return workloadName;
	}
	public QosWorkloadModifyRequest withWorkloadName(String workloadName)
	{
		this.workloadName = workloadName;
		return this;
		
	}

	// Compares the two fields through EqualsBuilder, with two nulls counting as equal. The
	// instanceof test returns false for a null argument.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosWorkloadModifyRequest))
			return false;
		QosWorkloadModifyRequest that = (QosWorkloadModifyRequest) obj;
		return new EqualsBuilder()
			.append(this.readAhead, that.readAhead)
			.append(this.workloadName, that.workloadName)			
			.isEquals();
	}

	// Uses the same two fields as equals, so two requests holding the same name and read-ahead
	// value hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.readAhead)
			.append(this.workloadName)			
			.toHashCode();
	}
}
