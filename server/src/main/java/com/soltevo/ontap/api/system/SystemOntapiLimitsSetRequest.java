/*
 * Carries the inputs of system-ontapi-limits-set, with the same three values as
 * SystemOntapiLimitsGetResponse (maxReplySize, maxRunTime and monitorMode), here tagged @Input and
 * each marked @Optional. It is marked UNSUPPORTED and pairs with SystemOntapiLimitsSetResponse.
 * Setters and chaining with-methods write the fields of this instance directly, so a caller can
 * fill only the limits it wants and leave the rest null.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("system-ontapi-limits-set")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemOntapiLimitsSetRequest implements APIRequest<SystemOntapiLimitsSetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Each field stays null until set, which is how a limit the caller chose not to send is
	// represented, since all three setters are @Optional.
	private Long maxReplySize;
	private DateTime maxRunTime;
	private String monitorMode;
	
	/**
	 * The private field maxReplySize given in the schema.
	 */
	@Input("max-reply-size")
	@Type("integer")
	@Optional
	public void setMaxReplySize(Long maxReplySize) {
		this.maxReplySize = maxReplySize;
	}
	public Long getMaxReplySize() {
		return this.maxReplySize;
	}
	public SystemOntapiLimitsSetRequest withMaxReplySize(Long maxReplySize) {
		this.maxReplySize = maxReplySize;
		return this;
	}

	/**
	 * The private field maxRunTime given in the schema.
	 */
	@Input("max-run-time")
	@Type("integer")
	@Optional
	public void setMaxRunTime(DateTime maxRunTime) {
		this.maxRunTime = maxRunTime;
	}
	public DateTime getMaxRunTime() {
		return this.maxRunTime;
	}
	public SystemOntapiLimitsSetRequest withMaxRunTime(DateTime maxRunTime) {
		this.maxRunTime = maxRunTime;
		return this;
	}

	/**
	 * The private field monitorMode given in the schema.
	 */
	@Input("monitor-mode")
	@Type("string")
	@Optional
	@Internable
	public void setMonitorMode(String monitorMode) {
		// monitorMode is the only input here also marked @Internable.
		this.monitorMode = monitorMode;
	}
	public String getMonitorMode() {
		return this.monitorMode;
	}
	public SystemOntapiLimitsSetRequest withMonitorMode(String monitorMode) {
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
		if (!(obj instanceof SystemOntapiLimitsSetRequest)) {
			return false;
		}
		SystemOntapiLimitsSetRequest rhs = ((SystemOntapiLimitsSetRequest) obj);
		// An unset limit equals only another unset limit, and maxRunTime needs the same instant
		// and chronology under Joda's DateTime.equals.
		return new EqualsBuilder().append(this.maxReplySize, rhs.maxReplySize).append(this.maxRunTime, rhs.maxRunTime).append(this.monitorMode, rhs.monitorMode).isEquals();
	}
	@Override
	public int hashCode() {
		// Starting from 17 with multiplier 37, setting only maxReplySize to 5 gives 17*37+5 = 634,
		// then 634*37 = 23,458 and 23,458*37 = 867,946, because each null field adds 0 and Long 5
		// hashes to 5.
		return new HashCodeBuilder().append(this.maxReplySize).append(this.maxRunTime).append(this.monitorMode).toHashCode();
	}

}
