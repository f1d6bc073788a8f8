/*
 * Carries the HA record returned by cluster-ha-get and ties itself to ClusterHaGetRequest through
 * APIResponse. The annotated setter, the getter and withAttributes share one attributes field,
 * which alone drives equals and hashCode. This class declares no @Errno list.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * Response of "cluster-ha-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cluster-ha-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
public class ClusterHaGetResponse implements APIResponse<ClusterHaGetRequest>, Serializable {

	/**
	 * Fixed at 1L so the serialized form keeps the same identifier across recompiles.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, matching an optional output element that was not filled.
	 */
	private ClusterHaInfo attributes;

	@Output("attributes")
	@Type("cluster-ha-info")
	@Optional
	public void setAttributes(ClusterHaInfo attributes) {
		this.attributes = attributes;
	}

	public ClusterHaInfo getAttributes() {
		return this.attributes;
	}

	/**
	 * Writes the field on this instance and returns it, so no copy is produced.
	 */
	public ClusterHaGetResponse withAttributes(ClusterHaInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterHaGetResponse)) {
			return false;
		}
		ClusterHaGetResponse that = (ClusterHaGetResponse) obj;
		// EqualsBuilder handles nulls here: both null compare equal, one null compares unequal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field hashes to 629, the default seed 17 times the multiplier 37.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
