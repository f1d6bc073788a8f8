/*
 * Wraps the storage-configuration record returned for a cluster-replication query in one optional
 * field. Callers fill it through the annotated setter or the fluent with-method and read it
 * through the getter; nothing else is stored. Equals and hashCode both depend on that field alone,
 * so two responses carrying equal records are interchangeable. Mutating the field while the object
 * is a key in a hash-based collection strands it under its old hash.
 */
package com.soltevo.ontap.api.snapmirror;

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
 * Response of "snapmirror-config-replication-cluster-storage-configuration-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snapmirror-config-replication-cluster-storage-configuration-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorConfigReplicationClusterStorageConfigurationGetResponse implements APIResponse<SnapmirrorConfigReplicationClusterStorageConfigurationGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null by default and allowed to remain so, as the setter is marked optional.
	private SnapmirrorCrStorageInfo attributes;

	@Output("attributes")
	@Type("snapmirror-cr-storage-info")
	@Optional
	public void setAttributes(SnapmirrorCrStorageInfo attributes) {
		this.attributes = attributes;
	}

	public SnapmirrorCrStorageInfo getAttributes() {
		return this.attributes;
	}

	// Assigns and returns this, so a response can be built in one expression; the argument is kept
	// by reference.
	public SnapmirrorConfigReplicationClusterStorageConfigurationGetResponse withAttributes(SnapmirrorCrStorageInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorConfigReplicationClusterStorageConfigurationGetResponse)) {
			return false;
		}
		SnapmirrorConfigReplicationClusterStorageConfigurationGetResponse that = (SnapmirrorConfigReplicationClusterStorageConfigurationGetResponse) obj;
		// Null on both sides compares equal, and a lone null makes the result false; otherwise the
		// stored records' equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Computes 17 times 37 plus the record's hash code, so a response with no record hashes to
		// 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
