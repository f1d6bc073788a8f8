/*
 * Holds the performance-statistics record from the HA interconnect call in one optional field. The
 * error codes declared are the internal and not-found ones only. Data enters through either setter
 * and leaves through getAttributes. equals and hashCode depend solely on the record, so equal
 * statistics give equal responses.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * Response of "ha-interconnect-get-performance-statistics": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ha-interconnect-get-performance-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetPerformanceStatisticsResponse implements APIResponse<HaInterconnectGetPerformanceStatisticsRequest>, Serializable {

	// Constant id for Java serialization. A different value rejects streams written with this one.
	private static final long serialVersionUID = 1L;

	// Null when no statistics came back. Code reading it must allow for that.
	private HaInterconnectPerformanceStatistics attributes;

	@Output("attributes")
	@Type("ha-interconnect-performance-statistics")
	@Optional
	public void setAttributes(HaInterconnectPerformanceStatistics attributes) {
		this.attributes = attributes;
	}

	// Gives back the held object itself. Changing it afterwards also changes this response's hash.
	public HaInterconnectPerformanceStatistics getAttributes() {
		return this.attributes;
	}

	// Sets the field and returns this for fluent construction. It carries no output annotation.
	public HaInterconnectGetPerformanceStatisticsResponse withAttributes(HaInterconnectPerformanceStatistics attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof check makes null and foreign types unequal, while subclasses still
		// compare.
		if (!(obj instanceof HaInterconnectGetPerformanceStatisticsResponse)) {
			return false;
		}
		HaInterconnectGetPerformanceStatisticsResponse that = (HaInterconnectGetPerformanceStatisticsResponse) obj;
		// Null on both sides is equal, and null on one side is unequal. Otherwise the statistics'
		// own equals is used.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash is 629 (17*37) for null statistics, or 629 plus their hash, so it stays consistent
		// with equals.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
