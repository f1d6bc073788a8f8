/*
 * Holds the inputs of the cluster-remove-node call: the node to remove, given by a filer-id or a
 * UUID, an optional cluster IP, and Boolean switches for force and for skipping checks before the
 * unjoin. Annotations declare the call, error codes about joining, quorum and unjoin jobs, and
 * each input's wire name and type. Every input is marked optional, so the class requires no field.
 * Setters and chaining with-methods store values as given, and equals and hashCode span all seven
 * fields.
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
 * The same seven error codes are declared on ClusterRemoveNodeResponse, so the request and the
 * response name the same set of failures.
 */
@Api("cluster-remove-node")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
                           "E_CLUSTER_CREATE_JOIN_NODE_OFFLINE",
                           "E_CLUSTER_CREATE_JOIN_UNJOIN_NODE_NOT_IN_CLUSTER",
                           "E_CLUSTER_CREATE_JOIN_UNJOIN_ON_SAME_NODE",
                           "E_CLUSTER_CREATE_JOIN_UNJOIN_SINGLE_NODE_CLUSTER",
                           "E_CLUSTER_WARNING_FOR_GOING_TO_NO_QUORUM",
                           "E_JOB_UNJOIN_JOB_ERROR",
                           "E_UNJOIN_JOB_UPGRADE_PREVENT_UNJOIN"
})
public class ClusterRemoveNodeRequest
       implements APIRequest<ClusterRemoveNodeResponse>, Serializable 
{

	private static final long serialVersionUID = 1L;
	private String clusterIp;
	// Boxed Boolean so that unset stays null, distinct from false; the is-getters return this
	// Boolean, and unboxing a null one into a primitive boolean throws NullPointerException.
	private Boolean force;
	private String node;
	// Typed uuid, while node above is typed filer-id; both are optional, and this class does not
	// check that either one is set or that the two agree.
	private String nodeUuid;
	private Boolean skipEpsilonTransitionBeforeUnjoin;
	private Boolean skipLastLowVersionNodeCheck;
	private Boolean skipQuorumCheckBeforeUnjoin;

    @Input("cluster-ip")
    @Type("ip-address")
    @Optional
    public void setClusterIp(final String clusterIp)  {
		this.clusterIp = clusterIp;
	}

	public String getClusterIp() {
		return this.clusterIp;
	}
    
    public ClusterRemoveNodeRequest withClusterIp(final String clusterIp) {
		this.clusterIp = clusterIp;
		return this;
	}

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(final Boolean force)  {
		this.force = force;
	}

	public Boolean isForce() {
		return this.force;
	}
    
    public ClusterRemoveNodeRequest withForce(final Boolean force) {
		this.force = force;
		return this;
	}

    @Input("node")
    @Type("filer-id")
    @Optional
    public void setNode(final String node)  {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}
    
    public ClusterRemoveNodeRequest withNode(final String node) {
		this.node = node;
		return this;
	}

    @Input("node-uuid")
    @Type("uuid")
    @Optional
    public void setNodeUuid(final String nodeUuid)  {
		this.nodeUuid = nodeUuid;
	}

	public String getNodeUuid() {
		return this.nodeUuid;
	}
    
    public ClusterRemoveNodeRequest withNodeUuid(final String nodeUuid) {
		this.nodeUuid = nodeUuid;
		return this;
	}

    // Each of the three skip flags is a Boolean that stays null until set, following the same
    // null-versus-false rule as force.
    @Input("skip-epsilon-transition-before-unjoin")
    @Type("boolean")
    @Optional
    public void setSkipEpsilonTransitionBeforeUnjoin(final Boolean skipEpsilonTransitionBeforeUnjoin)  {
		this.skipEpsilonTransitionBeforeUnjoin = skipEpsilonTransitionBeforeUnjoin;
	}

	public Boolean isSkipEpsilonTransitionBeforeUnjoin() {
		return this.skipEpsilonTransitionBeforeUnjoin;
	}
    
    public ClusterRemoveNodeRequest withSkipEpsilonTransitionBeforeUnjoin(final Boolean skipEpsilonTransitionBeforeUnjoin) {
		this.skipEpsilonTransitionBeforeUnjoin = skipEpsilonTransitionBeforeUnjoin;
		return this;
	}

    @Input("skip-last-low-version-node-check")
    @Type("boolean")
    @Optional
    public void setSkipLastLowVersionNodeCheck(final Boolean skipLastLowVersionNodeCheck)  {
		this.skipLastLowVersionNodeCheck = skipLastLowVersionNodeCheck;
	}

	public Boolean isSkipLastLowVersionNodeCheck() {
		return this.skipLastLowVersionNodeCheck;
	}
    
    public ClusterRemoveNodeRequest withSkipLastLowVersionNodeCheck(final Boolean skipLastLowVersionNodeCheck) {
		this.skipLastLowVersionNodeCheck = skipLastLowVersionNodeCheck;
		return this;
	}

    @Input("skip-quorum-check-before-unjoin")
    @Type("boolean")
    @Optional
    public void setSkipQuorumCheckBeforeUnjoin(final Boolean skipQuorumCheckBeforeUnjoin)  {
		this.skipQuorumCheckBeforeUnjoin = skipQuorumCheckBeforeUnjoin;
	}

	public Boolean isSkipQuorumCheckBeforeUnjoin() {
		return this.skipQuorumCheckBeforeUnjoin;
	}
    
    public ClusterRemoveNodeRequest withSkipQuorumCheckBeforeUnjoin(final Boolean skipQuorumCheckBeforeUnjoin) {
		this.skipQuorumCheckBeforeUnjoin = skipQuorumCheckBeforeUnjoin;
		return this;
	}


	/**
	 * @see java.lang.Object#equals(Object obj)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if ( !(obj instanceof ClusterRemoveNodeRequest) ) return false;
		ClusterRemoveNodeRequest rhs = (ClusterRemoveNodeRequest) obj;
		// Seven-field comparison with nulls matching nulls; a request with force set to false does
		// not equal one with force unset, because false and null differ.
		return new EqualsBuilder().append(this.clusterIp, rhs.clusterIp)
								  .append(this.force, rhs.force)
								  .append(this.node, rhs.node)
								  .append(this.nodeUuid, rhs.nodeUuid)
								  .append(this.skipEpsilonTransitionBeforeUnjoin, rhs.skipEpsilonTransitionBeforeUnjoin)
								  .append(this.skipLastLowVersionNodeCheck, rhs.skipLastLowVersionNodeCheck)
								  .append(this.skipQuorumCheckBeforeUnjoin, rhs.skipQuorumCheckBeforeUnjoin)
								  .isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Appends the same seven fields as equals; a null field adds 0 after the multiply by 37,
		// while Boolean.FALSE adds its hashCode 1237, so force unset and force false also hash
		// differently.
		return new HashCodeBuilder().append(this.clusterIp)
								    .append(this.force)
								    .append(this.node)
								    .append(this.nodeUuid)
								    .append(this.skipEpsilonTransitionBeforeUnjoin)
								    .append(this.skipLastLowVersionNodeCheck)
								    .append(this.skipQuorumCheckBeforeUnjoin)
								    .toHashCode();
	}

}
