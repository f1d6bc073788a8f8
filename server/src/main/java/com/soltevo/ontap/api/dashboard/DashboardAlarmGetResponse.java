/*
 * Keeps the response's attributes in one mutable field. setAttributes carries the mapping
 * annotations, withAttributes does the same write for chained building, and getAttributes reads
 * the field. equals and hashCode derive from that field only, so equal objects hash alike.
 */
package com.soltevo.ontap.api.dashboard;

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
 * Response of "dashboard-alarm-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("dashboard-alarm-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DashboardAlarmGetResponse implements APIResponse<DashboardAlarmGetRequest>, Serializable {

	// Pinned at 1; changing it makes earlier serialized objects unreadable.
	private static final long serialVersionUID = 1L;

	// Declared optional and never defaulted, so callers must allow null.
	private DashboardAlarmInfo attributes;

	@Output("attributes")
	@Type("dashboard-alarm-info")
	@Optional
	public void setAttributes(DashboardAlarmInfo attributes) {
		this.attributes = attributes;
	}

	public DashboardAlarmInfo getAttributes() {
		return this.attributes;
	}

	// Performs setAttributes's assignment and returns this.
	public DashboardAlarmGetResponse withAttributes(DashboardAlarmInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and unrelated types fail this single check; subclass instances continue.
		if (!(obj instanceof DashboardAlarmGetResponse)) {
			return false;
		}
		DashboardAlarmGetResponse that = (DashboardAlarmGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// 17 times 37 plus the attributes hash, which is 629 for null.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
