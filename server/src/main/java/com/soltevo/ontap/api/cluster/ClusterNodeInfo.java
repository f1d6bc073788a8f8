/*
 * Record of five optional values about one cluster node: three Boolean flags and two strings for
 * name and UUID, marked with @Element names for the cluster-node-info type. It serves both as a
 * result record and, in ClusterNodeGetRequest, as a desired-attributes template. Each value has a
 * setter, a getter and a chainable with* method. equals and hashCode walk all five fields in the
 * same order.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Cluster Node Info
 * 
 */
@Typedef("cluster-node-info")
public class ClusterNodeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Booleans keep three states: true, false, and null for not set.
	 */
	private Boolean nodeEligible;
	private Boolean nodeEpsilon;
	private Boolean nodeHealthy;
	private String nodeName;
	private String nodeUuid;

	/**
	 * Eligibility of the node.
	 * 
	 */
	@Element("is-node-eligible")
	@Type("boolean")
	@Optional
	public void setNodeEligible(Boolean nodeEligible) {
		this.nodeEligible = nodeEligible;
	}

	/**
	 * Returns the boxed value, so an unset flag comes back null and unboxing it into a boolean
	 * throws NullPointerException.
	 */
	public Boolean isNodeEligible() {
		return nodeEligible;
	}

	public ClusterNodeInfo withNodeEligible(Boolean nodeEligible) {
		this.nodeEligible = nodeEligible;
		return this;
	}	

	/**
	 * Epsilon of the node.
	 * 
	 */
	@Element("is-node-epsilon")
	@Type("boolean")
	@Optional
	public void setNodeEpsilon(Boolean nodeEpsilon) {
		this.nodeEpsilon = nodeEpsilon;
	}

	public Boolean isNodeEpsilon() {
		return nodeEpsilon;
	}

	public ClusterNodeInfo withNodeEpsilon(Boolean nodeEpsilon) {
		this.nodeEpsilon = nodeEpsilon;
		return this;
	}	

	/**
	 * Health of the node.
	 * 
	 */
	@Element("is-node-healthy")
	@Type("boolean")
	@Optional
	public void setNodeHealthy(Boolean nodeHealthy) {
		this.nodeHealthy = nodeHealthy;
	}

	public Boolean isNodeHealthy() {
		return nodeHealthy;
	}

	public ClusterNodeInfo withNodeHealthy(Boolean nodeHealthy) {
		this.nodeHealthy = nodeHealthy;
		return this;
	}	

	/**
	 * Node name
	 * 
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public ClusterNodeInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}	

	/**
	 * Cluster Node UUID (e.g. "550e8400-e29b-41d4-a716-446655440000").
	 * 
	 */
	@Element("node-uuid")
	@Type("uuid")
	@Optional
	public void setNodeUuid(String nodeUuid) {
		this.nodeUuid = nodeUuid;
	}

	public String getNodeUuid() {
		return nodeUuid;
	}

	public ClusterNodeInfo withNodeUuid(String nodeUuid) {
		this.nodeUuid = nodeUuid;
		return this;
	}	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterNodeInfo)) {
			return false;
		}

		ClusterNodeInfo that = (ClusterNodeInfo) obj;

		// Each Boolean pair is compared with Boolean.equals, so null only equals null and TRUE
		// never equals an unset flag.
		return new EqualsBuilder()
				.append(this.nodeEligible, that.nodeEligible)
				.append(this.nodeEpsilon, that.nodeEpsilon)
				.append(this.nodeHealthy, that.nodeHealthy)
				.append(this.nodeName, that.nodeName)
				.append(this.nodeUuid, that.nodeUuid)				
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A Boolean contributes its own hashCode (1231 for true, 1237 for false) and null adds
		// nothing beyond the multiply by 37, so adding or reordering appends changes every hash.
		return new HashCodeBuilder()
				.append(nodeEligible)
				.append(nodeEpsilon)
				.append(nodeHealthy)
				.append(nodeName)
				.append(nodeUuid)				
				.toHashCode();
	}

}
