/*
 * Carries the optional list of node names for aggr-recommendation-configure, which is answered by
 * AggrRecommendationConfigureResponse. The list, set through setNodes or either withNodes form, is
 * the only field and alone drives equals and hashCode.
 */
package com.soltevo.ontap.api.aggr;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-recommendation-configure")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIERROR", "EAPIPRIVILEGE", "EDUPLICATEENTRY", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
		"E_AGGR_RECOMMEND_BUSY", "E_AGGR_RECOMMEND_CLOUD_NOT_SUPPORTED",
		"E_AGGR_RECOMMEND_CLUSTER_CONFIG_TOO_COMPLEX", "E_AGGR_RECOMMEND_MCC_NOT_SUPPORTED",
		"E_AGGR_RECOMMEND_NULL_RECOMMENDATION", "E_AGGR_RECOMMEND_SELECT_NOT_SUPPORTED" })
public class AggrRecommendationConfigureRequest
		implements APIRequest<AggrRecommendationConfigureResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Marked optional, so it may stay null. Null, an empty list and a filled list are three
	// distinct states to equals.
	private List<String> nodes;

	/*
	 * <p> The nodes to configure aggregates on.
	 * 
	 */
	@Input("nodes")
	@Type("node-name[]")
	@Optional
	public void setNodes(List<String> nodes) {
		this.nodes = nodes;
	}

	/*
	 * <p> The nodes to configure aggregates on.
	 * 
	 */
	public List<String> getNodes() {
		return this.nodes;
	}

	/*
	 * <p> The nodes to configure aggregates on.
	 * 
	 */
	public AggrRecommendationConfigureRequest withNodes(List<String> nodes) {
		// Keeps the caller's list by reference; editing that list afterward changes this request.
		this.nodes = nodes;
		return this;
	}

	/*
	 * <p> The nodes to configure aggregates on.
	 * 
	 */
	public AggrRecommendationConfigureRequest withNodes(String... nodes) {
		// Builds a fresh ArrayList from the varargs, so withNodes("n1", "n2") yields a resizable
		// two-item list detached from the argument array, and withNodes() yields an empty list,
		// not null.
		this.nodes = new ArrayList<String>(Arrays.asList(nodes));
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof AggrRecommendationConfigureRequest))
			return false;
		AggrRecommendationConfigureRequest rhs = (AggrRecommendationConfigureRequest) obj;
		// Node order counts: ["n1", "n2"] and ["n2", "n1"] make unequal requests.
		return new EqualsBuilder().append(this.nodes, rhs.nodes).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.nodes).toHashCode();
	}

}
