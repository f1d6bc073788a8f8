/*
 * Carries the per-node update progress record returned by cluster-image-node-update-progress-info
 * and binds itself to ClusterImageNodeUpdateProgressInfoRequest through APIResponse. One
 * attributes field is written by the annotated setter or by withAttributes and read by the getter.
 * That field alone decides equals and hashCode, so changing it after the object is placed in a
 * hashed collection changes its hash.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "cluster-image-node-update-progress-info": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cluster-image-node-update-progress-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR"})
public class ClusterImageNodeUpdateProgressInfoResponse implements APIResponse<ClusterImageNodeUpdateProgressInfoRequest>, Serializable {

	// Fixed at 1L so the serialized identifier does not shift on recompile.
	private static final long serialVersionUID = 1L;

	// Null until a setter runs, matching an optional element that was not present.
	private NodeUpdateProgressInfo attributes;

	// The annotations pair the output element name with its typedef and mark the element as one
	// that may be missing.
	@Output("attributes")
	@Type("node-update-progress-info")
	@Optional
	public void setAttributes(NodeUpdateProgressInfo attributes) {
		this.attributes = attributes;
	}

	public NodeUpdateProgressInfo getAttributes() {
		return this.attributes;
	}

	// Writes this object and returns it, so calls chain without making a copy.
	public ClusterImageNodeUpdateProgressInfoResponse withAttributes(NodeUpdateProgressInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterImageNodeUpdateProgressInfoResponse)) {
			return false;
		}
		ClusterImageNodeUpdateProgressInfoResponse that = (ClusterImageNodeUpdateProgressInfoResponse) obj;
		// Two nulls compare equal, one null compares unequal, and otherwise
		// NodeUpdateProgressInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With attributes null, the result is 17 * 37 = 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
