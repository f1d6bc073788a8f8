/*
 * Carries the log-forward statistics record returned by cluster-log-forward-statistics-get and
 * binds itself to ClusterLogForwardStatisticsGetRequest through APIResponse. One attributes field
 * is written by the annotated setter or by withAttributes and read back by the getter. Equality
 * and hashing depend on that field only, so two responses match whenever their statistics records
 * are equal or both absent.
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
 * Response of "cluster-log-forward-statistics-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cluster-log-forward-statistics-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterLogForwardStatisticsGetResponse implements APIResponse<ClusterLogForwardStatisticsGetRequest>, Serializable {

	// Fixed at 1L so recompiling the class does not change its serialized stream identifier.
	private static final long serialVersionUID = 1L;

	// Holds null unless set, which is how an absent optional element is represented.
	private ClusterLogForwardStatistics attributes;

	// The annotations pair the output element name with its typedef and mark the element as one
	// that may be left out.
	@Output("attributes")
	@Type("cluster-log-forward-statistics")
	@Optional
	public void setAttributes(ClusterLogForwardStatistics attributes) {
		this.attributes = attributes;
	}

	public ClusterLogForwardStatistics getAttributes() {
		return this.attributes;
	}

	// Sets the field on this instance and returns it, so setup chains without creating a copy.
	public ClusterLogForwardStatisticsGetResponse withAttributes(ClusterLogForwardStatistics attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterLogForwardStatisticsGetResponse)) {
			// Uses instanceof, so an instance of a subclass can also reach the field comparison
			// below.
			return false;
		}
		ClusterLogForwardStatisticsGetResponse that = (ClusterLogForwardStatisticsGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field yields 629, which is the seed 17 times the multiplier 37.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
