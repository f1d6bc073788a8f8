/*
 * Holds the two inputs of the cluster-add-node call, a node count and a node address. Each can be
 * written through a plain setter or a chaining with-method that assigns the same field. Both
 * inputs carry @Optional, so either may stay null, and equals and hashCode work over both fields
 * so that equal requests share a hash code.
 */
package com.soltevo.ontap.api.cluster;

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
 * Adds nodes to the cluster.
 */
@Api("cluster-add-node")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "E_UNSUPPORTED_PLATFORM" })
public class ClusterAddNodeRequest implements APIRequest<ClusterAddNodeResponse>, Serializable {

	private static final long	serialVersionUID	= 1L;

	// Boxed Long, so a count that was never set stays null instead of reading as zero.
	private Long				nodeCount;

	private String				nodeIp;

	/**
	 * The number of nodes requested to be added to the cluster.
	 */
	@Input("node-count")
	@Type("integer")
	@Optional
	public void setNodeCount(Long nodeCount) {
		this.nodeCount = nodeCount;
	}

	public Long getNodeCount() {
		return this.nodeCount;
	}

	// Assigns the same field as setNodeCount and returns this so calls chain, e.g. new
	// ClusterAddNodeRequest().withNodeCount(2L).withNodeIp(ip).
	public ClusterAddNodeRequest withNodeCount(Long nodeCount) {
		this.nodeCount = nodeCount;
		return this;
	}

	/**
	 * The node contact address.
	 */
	@Input("node-ip")
	@Type("ip-address")
	@Optional
	public void setNodeIp(String nodeIp) {
		this.nodeIp = nodeIp;
	}

	public String getNodeIp() {
		return this.nodeIp;
	}

	public ClusterAddNodeRequest withNodeIp(String nodeIp) {
		this.nodeIp = nodeIp;
		return this;
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ClusterAddNodeRequest))
			return false;

		ClusterAddNodeRequest that = (ClusterAddNodeRequest) obj;
		// EqualsBuilder counts two null fields as equal, so two fresh requests with nothing set
		// compare equal.
		return new EqualsBuilder().append(this.nodeCount, that.nodeCount)
				.append(this.nodeIp, that.nodeIp).isEquals();
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public int hashCode() {
		// The builder starts at 17 and multiplies by 37 before adding each field's hash, with null
		// adding 0. So nodeCount 2 with nodeIp null gives (17*37+2)*37+0 = 23347.
		return new HashCodeBuilder().append(this.nodeCount).append(this.nodeIp).toHashCode();
	}

}
