/*
 * Holds the attributes value of a response that declares no @Errno list, in one mutable field. The
 * annotated setter and the fluent withAttributes overwrite it, and getAttributes reads it. equals
 * and hashCode consult only that field, so they remain consistent with each other.
 */
package com.soltevo.ontap.api.dashboard;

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
 * Response of "dashboard-alarm-threshold-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("dashboard-alarm-threshold-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class DashboardAlarmThresholdGetResponse implements APIResponse<DashboardAlarmThresholdGetRequest>, Serializable {

	/**
	 * Fixed at 1; another value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Optional element, left null unless a setter assigns it.
	 */
	private DashboardAlarmThresholdInfo attributes;

	@Output("attributes")
	@Type("dashboard-alarm-threshold-info")
	@Optional
	public void setAttributes(DashboardAlarmThresholdInfo attributes) {
		this.attributes = attributes;
	}

	public DashboardAlarmThresholdInfo getAttributes() {
		return this.attributes;
	}

	/**
	 * Same write as setAttributes, returning this so calls can be chained.
	 */
	public DashboardAlarmThresholdGetResponse withAttributes(DashboardAlarmThresholdInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DashboardAlarmThresholdGetResponse)) {
			return false;
		}
		DashboardAlarmThresholdGetResponse that = (DashboardAlarmThresholdGetResponse) obj;
		// Two null attributes are equal, one null makes equals false, and otherwise
		// DashboardAlarmThresholdInfo's equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Null attributes hash to 17 * 37 = 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
