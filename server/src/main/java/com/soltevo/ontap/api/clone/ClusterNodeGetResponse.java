/*
 * Carries the node record returned by cluster-node-get and binds itself to ClusterNodeGetRequest
 * through APIResponse. The annotated setter, the getter and withAttributes share the single
 * attributes field, which alone decides equals and hashCode.
 */
package com.soltevo.ontap.api.clone;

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
 * Response of "cluster-node-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cluster-node-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterNodeGetResponse implements APIResponse<ClusterNodeGetRequest>, Serializable {

	// Fixed at 1L so the serialized form's identifier does not change when the class is
	// recompiled.
	private static final long serialVersionUID = 1L;

	// Null until set, which is also what a response without the optional element holds.
	private ClusterNodeInfo attributes;

	// The annotations pair the output element name with its typedef name and mark the element as
	// one that may be absent.
	@Output("attributes")
	@Type("cluster-node-info")
	@Optional
	public void setAttributes(ClusterNodeInfo attributes) {
		this.attributes = attributes;
	}

	public ClusterNodeInfo getAttributes() {
		return this.attributes;
	}

	// Mutates and returns this instance, so setup can be written as one chained expression.
	public ClusterNodeGetResponse withAttributes(ClusterNodeInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Uses instanceof, so an instance of a subclass can pass this check and reach the field
		// comparison.
		if (!(obj instanceof ClusterNodeGetResponse)) {
			return false;
		}
		ClusterNodeGetResponse that = (ClusterNodeGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null attributes field hashes to 629, which is 17 * 37 from the default
		// HashCodeBuilder.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
