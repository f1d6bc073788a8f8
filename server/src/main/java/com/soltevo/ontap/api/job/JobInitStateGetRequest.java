package com.soltevo.ontap.api.job;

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
 * Request of the job-init-state-get API, which returns the init state
 * of a job.
 */
@Api("job-init-state-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobInitStateGetRequest implements APIRequest<JobInitStateGetResponse>, Serializable {

	// Bump this if a field changes, since this request is Serializable.
	private static final long serialVersionUID = 1L;

	private JobInitStateInfo desiredAttributes;
	// jobMgrNode and jobMgrProcess have no @Optional, so both are required inputs, unlike
	// desiredAttributes. The setters still accept null without any check.
	private String jobMgrNode;
	private String jobMgrProcess;

	/**
	 * The attributes to be returned.
	 *
	 * @param desiredAttributes
	 */
	@Input("desired-attributes")
	@Type("job-init-state-info")
	@Optional
	public void setDesiredAttributes(JobInitStateInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * The attributes to be returned.
	 *
	 * @return Returns the desiredAttributes property
	 */
	public JobInitStateInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * The attributes to be returned.
	 *
	 * @param desiredAttributes
	 */
	public JobInitStateGetRequest withDesiredAttributes(JobInitStateInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Job manager node.<br>
	 *
	 * @param jobMgrNode
	 */
	@Input("job-mgr-node")
	@Type("node-name")
	public void setJobMgrNode(String jobMgrNode) {
		this.jobMgrNode = jobMgrNode;
	}

	/**
	 * Job manager node.<br>
	 *
	 * @return Returns the jobMgrNode property
	 */
	public String getJobMgrNode() {
		return jobMgrNode;
	}

	/**
	 * Job manager node.<br>
	 *
	 * @param jobMgrNode
	 */
	public JobInitStateGetRequest withJobMgrNode(String jobMgrNode) {
		this.jobMgrNode = jobMgrNode;
		return this;
	}

	/**
	 * Job manager process.<br>
	 *
	 * @param jobMgrProcess
	 */
	@Input("job-mgr-process")
	@Type("process-name")
	public void setJobMgrProcess(String jobMgrProcess) {
		this.jobMgrProcess = jobMgrProcess;
	}

	/**
	 * Job manager process.<br>
	 *
	 * @return Returns the jobMgrProcess property
	 */
	public String getJobMgrProcess() {
		return jobMgrProcess;
	}

	/**
	 * Job manager process.<br>
	 *
	 * @param jobMgrProcess
	 */
	public JobInitStateGetRequest withJobMgrProcess(String jobMgrProcess) {
		this.jobMgrProcess = jobMgrProcess;
		return this;
	}

	// Equality compares all three inputs, and two null fields count as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof JobInitStateGetRequest))
			return false;
		JobInitStateGetRequest rhs = (JobInitStateGetRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.jobMgrNode, rhs.jobMgrNode)
			.append(this.jobMgrProcess, rhs.jobMgrProcess)
			.isEquals();
	}

	// The hash is built from mutable fields, so changing a field after using the request as a hash
	// key makes it unreachable there.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.jobMgrNode)
			.append(this.jobMgrProcess)
			.toHashCode();
	}

}
