/*
 * Holds the single input of the aggr-recommendation-assign-disks call, the node name, and is
 * paired with AggrRecommendationAssignDisksResponse through the APIRequest type parameter. Callers
 * set the node with setNode or the chained withNode, and equality and hashing depend on that one
 * field only.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-recommendation-assign-disks")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR",
		"E_AGGR_RECOMMEND_AUTO_ASSIGN_ERROR", "E_AGGR_RECOMMEND_BUSY" })
public class AggrRecommendationAssignDisksRequest
		implements APIRequest<AggrRecommendationAssignDisksResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. equals and hashCode both read it, so changing it after the request is stored
	// in a hash-based collection moves its hash bucket.
	private String node;

	/*
	 * <p> The node on which disks are assigned.
	 * 
	 */
	@Input("node")
	@Type("node-name")
	public void setNode(String node) {
		this.node = node;
	}

	/*
	 * <p> The node on which disks are assigned.
	 * 
	 */
	public String getNode() {
		return this.node;
	}

	/*
	 * <p> The node on which disks are assigned.
	 * 
	 */
	public AggrRecommendationAssignDisksRequest withNode(String node) {
		this.node = node;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		// instanceof also yields false for a null argument, so no separate null check is needed
		// before the cast.
		if (!(obj instanceof AggrRecommendationAssignDisksRequest))
			return false;
		AggrRecommendationAssignDisksRequest rhs = (AggrRecommendationAssignDisksRequest) obj;
		return new EqualsBuilder().append(this.node, rhs.node).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.node).toHashCode();
	}

}
