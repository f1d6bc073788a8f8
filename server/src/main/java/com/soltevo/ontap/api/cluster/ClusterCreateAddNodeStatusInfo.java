/*
 * Carries six optional values mapped to the cluster-create-add-node-status-info type: cluster IP,
 * failure message, job id, node name, node UUID and a status string. Each is set through an
 * annotated setter or a chaining with-method and read by a plain getter, and equality and hashing
 * cover all six.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-create-add-node-status-info")
public class ClusterCreateAddNodeStatusInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String clusterIp;
	private String failureMsg;
	/**
	 * BigInteger can hold the whole declared range up to 2^64-1, which is above Long.MAX_VALUE
	 * (2^63-1). A job id of 2^63, 9223372036854775808, fits here but would overflow a long.
	 */
	private BigInteger jobId;
	private String nodeName;
	private String nodeUuid;
	private String status;
	
	@Element("cluster-ip")
	@Type("ip-address")
	@Optional
	public void setClusterIp(String val) {
		this.clusterIp = val;
	}
	
	public String getClusterIp() {
		return clusterIp;
	}
	
	public ClusterCreateAddNodeStatusInfo withClusterIp(String val) {
		this.clusterIp = val;
		return this;
	}
	
	@Element("failure-msg")
	@Type("string")
	@Optional
	public void setFailureMsg(String val) {
		this.failureMsg = val;
	}
	
	public String getFailureMsg() {
		return failureMsg;
	}
	
	public ClusterCreateAddNodeStatusInfo withFailureMsg(String val) {
		this.failureMsg = val;
		return this;
	}
	
	/**
	 * The range is only declared; the setter stores negative values, or values past 2^64-1,
	 * unchanged.
	 */
	@Element("job-id")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setJobId(BigInteger val) {
		this.jobId = val;
	}
	
	public BigInteger getJobId() {
		return jobId;
	}
	
	public ClusterCreateAddNodeStatusInfo withJobId(BigInteger val) {
		this.jobId = val;
		return this;
	}
	
	@Element("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String val) {
		this.nodeName = val;
	}
	
	public String getNodeName() {
		return nodeName;
	}
	
	public ClusterCreateAddNodeStatusInfo withNodeName(String val) {
		this.nodeName = val;
		return this;
	}
	
	@Element("node-uuid")
	@Type("uuid")
	@Optional
	public void setNodeUuid(String val) {
		this.nodeUuid = val;
	}
	
	public String getNodeUuid() {
		return nodeUuid;
	}
	
	public ClusterCreateAddNodeStatusInfo withNodeUuid(String val) {
		this.nodeUuid = val;
		return this;
	}
	
	/**
	 * Status has the cluster-op-status type and the Internable marker but no range, and the string
	 * is stored as given, with no check against allowed values.
	 */
	@Element("status")
	@Type("cluster-op-status")
	@Optional
	@Internable
	public void setStatus(String val) {
		this.status = val;
	}
	
	public String getStatus() {
		return status;
	}
	
	public ClusterCreateAddNodeStatusInfo withStatus(String val) {
		this.status = val;
		return this;
	}
	
	/**
	 * EqualsBuilder compares each field null-safely, and jobId is compared with BigInteger.equals,
	 * so two job ids of 5 match however each BigInteger was built.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ClusterCreateAddNodeStatusInfo)) {
			return false;
		}

		ClusterCreateAddNodeStatusInfo that = (ClusterCreateAddNodeStatusInfo)obj;

		return new EqualsBuilder()
			.append(this.clusterIp, that.clusterIp)
			.append(this.failureMsg, that.failureMsg)
			.append(this.jobId, that.jobId)
			.append(this.nodeName, that.nodeName)
			.append(this.nodeUuid, that.nodeUuid)
			.append(this.status, that.status)
			.isEquals();
	}

	/**
	 * Uses the same six fields in the same order as equals, so equal objects hash equally.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(clusterIp)
			.append(failureMsg)
			.append(jobId)
			.append(nodeName)
			.append(nodeUuid)
			.append(status)
			.toHashCode();
	}
}
