/*
 * Input of the cluster-node-get call: a node name plus an optional ClusterNodeInfo template under
 * desired-attributes, bound to ClusterNodeGetResponse through APIRequest. Setters and chainable
 * with* methods write the two fields, and getters read them back. equals and hashCode cover both
 * fields, and for the template they defer to ClusterNodeInfo's own field-by-field equals and
 * hashCode.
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
 * This API returns information about a cluster node name.
 * 
 */
@Api("cluster-node-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterNodeGetRequest implements APIRequest<ClusterNodeGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Held by reference: later changes to the passed ClusterNodeInfo show through this request and
	// alter its hash.
	private ClusterNodeInfo desiredAttributes;
	private String nodeName;

	/**
	 * The desired attributes.
	 * 
	 */
	@Input("desired-attributes")
	@Type("cluster-node-info")
	@Optional
	public void setDesiredAttributes(ClusterNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public ClusterNodeInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public ClusterNodeGetRequest withDesiredAttributes(ClusterNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}	

	/**
	 * Name of the node.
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

	public ClusterNodeGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterNodeGetRequest)) {
			return false;
		}

		ClusterNodeGetRequest that = (ClusterNodeGetRequest) obj;

		// The nested template is compared with ClusterNodeInfo.equals, so two requests with
		// separately built but identical templates are equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.nodeName, that.nodeName)				
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Because desiredAttributes hashes through ClusterNodeInfo.hashCode, mutating the template
		// after using this request as a hash key leaves it under the wrong hash.
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(nodeName)				
				.toHashCode();
	}

}
