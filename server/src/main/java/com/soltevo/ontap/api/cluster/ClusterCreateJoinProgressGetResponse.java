/*
 * Carries the create-or-join progress record returned by cluster-create-join-progress-get and
 * binds itself to ClusterCreateJoinProgressGetRequest through APIResponse. The annotated setter
 * and withAttributes write one attributes field, and the getter reads it back. That field is the
 * only input to equals and hashCode, so two responses with equal progress records are
 * interchangeable in sets and maps.
 */
package com.soltevo.ontap.api.cluster;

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
 * Response of "cluster-create-join-progress-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cluster-create-join-progress-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterCreateJoinProgressGetResponse implements APIResponse<ClusterCreateJoinProgressGetRequest>, Serializable {

	// Fixed at 1L so the serialized stream identifier does not shift when the class is rebuilt.
	private static final long serialVersionUID = 1L;

	// Null unless a setter has run, which is how the absence of the optional element is
	// represented.
	private ClusterCreateJoinProgressInfo attributes;

	// The annotations give the output element name and its typedef, and mark the element as one
	// that may be missing.
	@Output("attributes")
	@Type("cluster-create-join-progress-info")
	@Optional
	public void setAttributes(ClusterCreateJoinProgressInfo attributes) {
		this.attributes = attributes;
	}

	public ClusterCreateJoinProgressInfo getAttributes() {
		return this.attributes;
	}

	// Returns this after the write, so calls chain on one instance.
	public ClusterCreateJoinProgressGetResponse withAttributes(ClusterCreateJoinProgressInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterCreateJoinProgressGetResponse)) {
			return false;
		}
		ClusterCreateJoinProgressGetResponse that = (ClusterCreateJoinProgressGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With attributes null the result is 17 * 37 = 629, and otherwise 629 plus the record's
		// own hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
