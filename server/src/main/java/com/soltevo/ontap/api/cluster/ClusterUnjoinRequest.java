/*
 * Carries the inputs of a cluster-unjoin call as a mutable serializable bean with three fields.
 * Each field can be set through an annotated setter that names its wire field and type, or through
 * a with* method that sets the same field and returns this so calls can be chained. equals and
 * hashCode read the same three fields in the same order, so two requests with equal values also
 * hash alike.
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

@Api("cluster-unjoin")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
	"E_CLUSTER_CREATE_JOIN_NODE_OFFLINE",
	"E_CLUSTER_CREATE_JOIN_UNJOIN_NODE_NOT_IN_CLUSTER",
	"E_CLUSTER_CREATE_JOIN_UNJOIN_ON_SAME_NODE",
	"E_CLUSTER_CREATE_JOIN_UNJOIN_SINGLE_NODE_CLUSTER",
	"E_CLUSTER_WARNING_FOR_GOING_TO_NO_QUORUM",
	"E_JOB_UNJOIN_JOB_ERROR",
	"E_UNJOIN_JOB_UPGRADE_PREVENT_UNJOIN"
})
public class ClusterUnjoinRequest implements APIRequest<ClusterUnjoinResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed rather than primitive, so null stands for a value never set; a caller that unboxes
	// isForce() on an unset request gets a NullPointerException.
	private Boolean force;

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce( Boolean force ) {
		this.force=force;
	}

	public Boolean isForce() {
		return force;
	}

	// Mutates and returns this same instance rather than a copy, so a chain such as new
	// ClusterUnjoinRequest().withNode(n).withForce(true) builds one object.
	public ClusterUnjoinRequest withForce( Boolean force ) {
		this.force=force;
		return this;
	}

	// Unlike the two Boolean inputs, setNode carries no @Optional mark.
	private String node;

	@Input("node")
	@Type("filer-id")
	public void setNode( String node ) {
		this.node=node;
	}

	public String getNode() {
		return node;
	}

	public ClusterUnjoinRequest withNode( String node ) {
		this.node=node;
		return this;
	}

	private Boolean skipQuorumCheckBeforeUnjoin;

	@Input("skip-quorum-check-before-unjoin")
	@Type("boolean")
	@Optional
	public void setSkipQuorumCheckBeforeUnjoin( Boolean skipQuorumCheckBeforeUnjoin ) {
		this.skipQuorumCheckBeforeUnjoin=skipQuorumCheckBeforeUnjoin;
	}

	public Boolean isSkipQuorumCheckBeforeUnjoin() {
		return skipQuorumCheckBeforeUnjoin;
	}

	public ClusterUnjoinRequest withSkipQuorumCheckBeforeUnjoin( Boolean skipQuorumCheckBeforeUnjoin ) {
		this.skipQuorumCheckBeforeUnjoin=skipQuorumCheckBeforeUnjoin;
		return this;
	}

	public boolean equals( Object obj ) {
		if( obj == this ) return true;
		if(!( obj instanceof ClusterUnjoinRequest ) ) return false;
		ClusterUnjoinRequest that=(ClusterUnjoinRequest)obj;
		// EqualsBuilder treats null on both sides as equal, so two freshly built requests with
		// nothing set compare equal.
		return new EqualsBuilder().append(this.force,that.force).append(this.node,that.node).append(this.skipQuorumCheckBeforeUnjoin,that.skipQuorumCheckBeforeUnjoin).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.force).append(this.node).append(this.skipQuorumCheckBeforeUnjoin).toHashCode();
	}

}
