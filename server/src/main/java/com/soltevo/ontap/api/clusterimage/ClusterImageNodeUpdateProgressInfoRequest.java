/*
 * Request for cluster-image-node-update-progress-info, holding a node name and an optional
 * desired-attributes template. Its type parameter ties it to
 * ClusterImageNodeUpdateProgressInfoResponse. Callers fill it through setters or chaining
 * with-methods, which store values without checks. equals and hashCode depend on both fields.
 */
package com.soltevo.ontap.api.clusterimage;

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

@Api("cluster-image-node-update-progress-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR"})
public class ClusterImageNodeUpdateProgressInfoRequest implements APIRequest<ClusterImageNodeUpdateProgressInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Whether two requests match on this field is decided by NodeUpdateProgressInfo's own equals.
	private NodeUpdateProgressInfo desiredAttributes;
	private String nodeName;

	@Input("desired-attributes")
	@Type("node-update-progress-info")
	@Optional
	public void setDesiredAttributes(NodeUpdateProgressInfo i) {
		this.desiredAttributes = i;
	}

	public NodeUpdateProgressInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public ClusterImageNodeUpdateProgressInfoRequest withDesiredAttributes(NodeUpdateProgressInfo i) {
		this.desiredAttributes = i;
		return this;
	}

	// node-name carries no @Optional marker, unlike desired-attributes. The setter itself still
	// stores null or any string as given.
	@Input("node-name")
	@Type("string")
	public void setNodeName(String i) {
		this.nodeName = i;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public ClusterImageNodeUpdateProgressInfoRequest withNodeName(String i) {
		this.nodeName = i;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterImageNodeUpdateProgressInfoRequest)) {
			return false;
		}
		ClusterImageNodeUpdateProgressInfoRequest rhs = ((ClusterImageNodeUpdateProgressInfoRequest) obj);
		// Compares desiredAttributes first, then nodeName. A null on both sides counts as equal,
		// and a null on one side only does not.
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(nodeName, rhs.nodeName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Same two fields in the same order as equals. With both null the result is 17·37·37 =
		// 23273.
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(nodeName)
				.toHashCode();
	}

}
