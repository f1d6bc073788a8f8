/*
 * Holds the outputs of system-ontapi-limits-get, marked UNSUPPORTED and paired with
 * SystemOntapiLimitsGetRequest: a Long maxReplySize, a Joda DateTime maxRunTime and a String
 * monitorMode. Each setter is tagged @Output with its element name and schema type, and each
 * with-method writes its field and returns this for chaining. All three fields take part in equals
 * and hashCode, in declaration order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("system-ontapi-limits-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemOntapiLimitsGetResponse implements APIResponse<SystemOntapiLimitsGetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private Long maxReplySize;
	private DateTime maxRunTime;
	private String monitorMode;
	
	/**
	 * The private field maxReplySize given in the schema.
	 */
	@Output("max-reply-size")
	@Type("integer")
	public void setMaxReplySize(Long maxReplySize) {
		this.maxReplySize = maxReplySize;
	}
	public Long getMaxReplySize() {
		return this.maxReplySize;
	}
	public SystemOntapiLimitsGetResponse withMaxReplySize(Long maxReplySize) {
		this.maxReplySize = maxReplySize;
		return this;
	}

	/**
	 * The private field maxRunTime given in the schema.
	 */
	@Output("max-run-time")
	@Type("integer")
	public void setMaxRunTime(DateTime maxRunTime) {
		this.maxRunTime = maxRunTime;
	}
	public DateTime getMaxRunTime() {
		return this.maxRunTime;
	}
	public SystemOntapiLimitsGetResponse withMaxRunTime(DateTime maxRunTime) {
		this.maxRunTime = maxRunTime;
		return this;
	}

	/**
	 * The private field monitorMode given in the schema.
	 */
	@Output("monitor-mode")
	@Type("string")
	@Internable
	public void setMonitorMode(String monitorMode) {
		// monitorMode is the only output here also marked @Internable.
		this.monitorMode = monitorMode;
	}
	public String getMonitorMode() {
		return this.monitorMode;
	}
	public SystemOntapiLimitsGetResponse withMonitorMode(String monitorMode) {
		this.monitorMode = monitorMode;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemOntapiLimitsGetResponse)) {
			return false;
		}
		SystemOntapiLimitsGetResponse rhs = ((SystemOntapiLimitsGetResponse) obj);
		// maxReplySize is compared with Long.equals, so values match by number, not identity;
		// maxRunTime uses Joda's DateTime.equals, which also compares chronology, so the same
		// instant in two time zones makes two responses unequal.
		return new EqualsBuilder().append(this.maxReplySize, rhs.maxReplySize).append(this.maxRunTime, rhs.maxRunTime).append(this.monitorMode, rhs.monitorMode).isEquals();
	}
	@Override
	public int hashCode() {
		// With seeds 17 and 37 and all fields null the hash is 17*37^3 = 861,101; each non-null
		// field adds its own hash code at its step.
		return new HashCodeBuilder().append(this.maxReplySize).append(this.maxRunTime).append(this.monitorMode).toHashCode();
	}

}
