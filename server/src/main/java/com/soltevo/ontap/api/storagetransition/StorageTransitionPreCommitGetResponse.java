/*
 * Holds the optional pre-commit status record that storage-transition-pre-commit-get returns. A
 * single field backs the setter, getter and chaining method, and equals and hashCode use nothing
 * else. Two responses with equal records, or with none, compare equal and produce the same hash
 * code.
 */
package com.soltevo.ontap.api.storagetransition;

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
 * Response of "storage-transition-pre-commit-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("storage-transition-pre-commit-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})
public class StorageTransitionPreCommitGetResponse implements APIResponse<StorageTransitionPreCommitGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a setter is called. Serialization writes this object with the response, so a
	// value placed here must be serializable.
	private StorageTransitionPrecommitStatusInfo attributes;

	@Output("attributes")
	@Type("storage-transition-precommit-status-info")
	@Optional
	public void setAttributes(StorageTransitionPrecommitStatusInfo attributes) {
		this.attributes = attributes;
	}

	public StorageTransitionPrecommitStatusInfo getAttributes() {
		return this.attributes;
	}

	// Updates the field the same way as setAttributes and returns this same object. Chained calls
	// all modify one response.
	public StorageTransitionPreCommitGetResponse withAttributes(StorageTransitionPrecommitStatusInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test rejects null without a separate check, and it rejects any type
		// outside this class and its subclasses.
		if (!(obj instanceof StorageTransitionPreCommitGetResponse)) {
			return false;
		}
		StorageTransitionPreCommitGetResponse that = (StorageTransitionPreCommitGetResponse) obj;
		// When both records are present, the record's equals decides. Null matches only null.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The builder's seed 17 times factor 37 gives 629 for a null record. A present record adds
		// its own hashCode to 629, consistent with equals.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
