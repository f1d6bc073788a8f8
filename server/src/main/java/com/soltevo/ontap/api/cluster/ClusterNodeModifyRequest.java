/*
 * Input of the cluster-node-modify call: a node name and two optional Boolean flags, eligibility
 * and epsilon, linked to ClusterNodeModifyResponse through APIRequest. Boxed flags let a caller
 * leave either flag null rather than always sending false or true. Values go in through setters or
 * chained with* calls, and equals and hashCode cover all three fields.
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
 * This API modifies the state of a cluster node.
 * 
 */
@Api("cluster-node-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterNodeModifyRequest implements APIRequest<ClusterNodeModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean nodeEligible;
	private Boolean nodeEpsilon;
	private String nodeName;

	/**
	 * Eligibility of the node.
	 * 
	 */
	@Input("is-node-eligible")
	@Type("boolean")
	@Optional
	public void setNodeEligible(Boolean nodeEligible) {
		this.nodeEligible = nodeEligible;
	}

	// May return null when the flag was never set; check before unboxing.
	public Boolean isNodeEligible() {
		return nodeEligible;
	}

	public ClusterNodeModifyRequest withNodeEligible(Boolean nodeEligible) {
		this.nodeEligible = nodeEligible;
		return this;
	}	

	/**
	 * Epsilon of the node.
	 * 
	 */
	@Input("is-node-epsilon")
	@Type("boolean")
	@Optional
	public void setNodeEpsilon(Boolean nodeEpsilon) {
		this.nodeEpsilon = nodeEpsilon;
	}

	public Boolean isNodeEpsilon() {
		return nodeEpsilon;
	}

	public ClusterNodeModifyRequest withNodeEpsilon(Boolean nodeEpsilon) {
		this.nodeEpsilon = nodeEpsilon;
		return this;
	}	

	/**
	 * The name of the node.
	 * 
	 */
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public ClusterNodeModifyRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterNodeModifyRequest)) {
			return false;
		}

		ClusterNodeModifyRequest that = (ClusterNodeModifyRequest) obj;

		// Fields are compared in declaration order; a request with nodeEligible TRUE and one with
		// it null differ even when the names match.
		return new EqualsBuilder()
				.append(this.nodeEligible, that.nodeEligible)
				.append(this.nodeEpsilon, that.nodeEpsilon)
				.append(this.nodeName, that.nodeName)				
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: nodeEligible TRUE and the other two fields null hash to ((17*37 + 1231)*37)*37
		// = 2546340, since each null field adds only the multiply by 37.
		return new HashCodeBuilder()
				.append(nodeEligible)
				.append(nodeEpsilon)
				.append(nodeName)				
				.toHashCode();
	}

}
