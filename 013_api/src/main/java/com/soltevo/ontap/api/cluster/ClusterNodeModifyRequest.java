/*
 * Gathers the inputs of cluster-node-modify: a node name and three optional flags covering quorum
 * eligibility, epsilon and skipping the quorum check before marking the node ineligible. Each flag
 * is a boxed Boolean read through an is-prefixed getter, so an unset flag reads as null rather
 * than false. Setters and chaining with-methods assign the same fields. The equals and hashCode
 * methods cover all four fields in the same order.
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
 * Changes the settings for this node.
 */
@Api("cluster-node-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterNodeModifyRequest implements APIRequest<ClusterNodeModifyResponse>, Serializable {

	private static final long	serialVersionUID	= 1L;

	// Three states: null when never set, or an explicit true or false.
	private Boolean				nodeEligible;

	private Boolean				nodeEpsilon;

	// The only input here without @Optional.
	private String				nodeName;

	// Its setter doc ties it to marking the node ineligible, i.e. alongside nodeEligible false;
	// nothing in this class enforces that pairing.
	private Boolean				skipQuorumCheckBeforeIneligible;

	/**
	 * Toggles the node in and out of the cluster quorum.
	 */
	@Input("is-node-eligible")
	@Type("boolean")
	@Optional
	public void setNodeEligible(Boolean nodeEligible) {
		this.nodeEligible = nodeEligible;
	}

	// Boxed return: unboxing a null into boolean throws NullPointerException, so a caller must
	// check for null before using it as a condition.
	public Boolean isNodeEligible() {
		return this.nodeEligible;
	}

	public ClusterNodeModifyRequest withNodeEligible(Boolean nodeEligible) {
		this.nodeEligible = nodeEligible;
		return this;
	}

	/**
	 * Whether or not this node holds epsilon.
	 */
	@Input("is-node-epsilon")
	@Type("boolean")
	@Optional
	public void setNodeEpsilon(Boolean nodeEpsilon) {
		this.nodeEpsilon = nodeEpsilon;
	}

	public Boolean isNodeEpsilon() {
		return this.nodeEpsilon;
	}

	public ClusterNodeModifyRequest withNodeEpsilon(Boolean nodeEpsilon) {
		this.nodeEpsilon = nodeEpsilon;
		return this;
	}

	/**
	 * The node name.
	 */
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public ClusterNodeModifyRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * If set to true, skip the check to see if the node can be marked
	 * ineligible while keeping the cluster in quorum.
	 */
	@Input("skip-quorum-check-before-ineligible")
	@Type("boolean")
	@Optional
	public void setSkipQuorumCheckBeforeIneligible(Boolean skipQuorumCheckBeforeIneligible) {
		this.skipQuorumCheckBeforeIneligible = skipQuorumCheckBeforeIneligible;
	}

	public Boolean isSkipQuorumCheckBeforeIneligible() {
		return this.skipQuorumCheckBeforeIneligible;
	}

	// Returns this so the flag can chain with withNodeName and withNodeEligible in one expression.
	public ClusterNodeModifyRequest withSkipQuorumCheckBeforeIneligible(Boolean skipQuorumCheckBeforeIneligible) {
		this.skipQuorumCheckBeforeIneligible = skipQuorumCheckBeforeIneligible;
		return this;
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ClusterNodeModifyRequest))
			return false;

		ClusterNodeModifyRequest that = (ClusterNodeModifyRequest) obj;
		// EqualsBuilder treats null and false as different, so an unset flag and an explicit false
		// make two otherwise identical requests unequal.
		return new EqualsBuilder().append(this.nodeEligible, that.nodeEligible)
				.append(this.nodeEpsilon, that.nodeEpsilon).append(this.nodeName, that.nodeName)
				.append(this.skipQuorumCheckBeforeIneligible, that.skipQuorumCheckBeforeIneligible)
				.isEquals();
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public int hashCode() {
		// Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so each flag value changes the
		// hash; the field order matches equals.
		return new HashCodeBuilder().append(this.nodeEligible).append(this.nodeEpsilon)
				.append(this.nodeName).append(this.skipQuorumCheckBeforeIneligible).toHashCode();
	}

}
