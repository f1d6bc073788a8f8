/*
 * Holds the inputs of the ems-invoke call. Each of the six fields has a setter carrying an @Input
 * name and @Type, a getter, and a chaining with-method that returns this. The APIRequest generic
 * pairs the request with EmsInvokeResponse. equals and hashCode cover all six fields, so requests
 * built from the same values are interchangeable as map keys.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-invoke")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EEMS_INVOKE_BAD_PARAM",
	"EEMS_INVOKE_FAILED",
	"EEMS_INVOKE_ID_BAD",
	"EEMS_INVOKE_NVRAM_TOO_BIG",
	"EEMS_INVOKE_PARAMS_INSUFFICIENT",
	"EEMS_INVOKE_QUEUE_FULL",
	"EEMS_INVOKE_SEVERITY_INVALID",
	"EEMS_INVOKE_SEVERITY_NOT_VARIABLE",
	"EEMS_INVOKE_SEVERITY_REQUIRED",
	"EEMS_INVOKE_SUPRESS_DUP",
	"EEMS_INVOKE_SUPRESS_TIMER",
	"EEMS_INVOKE_VERSION_INVALID"
	})
public class EmsInvokeRequest implements APIRequest<EmsInvokeResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// eventId is the only input not marked @Optional. The others stay null until set, and equals
	// keeps null apart from false or an empty list.
	private String eventId; // [in]
	//EMS event ID
	private Long eventVersion; // [in]
	//EMS event version
	private List<String> params; // [in]
	//EMS params
	private String severity; // [in]
	//EMS severity
	private Boolean snmp; // [in]
	//SNMP trap
	private Boolean syslog; // [in]
	//Syslog
	
	@Input("event-id")
	@Type("string")
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}
	public String getEventId() {
		return eventId;
	}
	public EmsInvokeRequest withEventId(String eventId) {
		setEventId(eventId);
		return this;
	}
	
	@Input("event-version")
	@Type("integer")
	@Optional
	public void setEventVersion(Long eventVersion) {
		this.eventVersion = eventVersion;
	}
	public Long getEventVersion() {
		return eventVersion;
	}
	public EmsInvokeRequest withEventVersion(Long eventVersion) {
		setEventVersion(eventVersion);
		return this;
	}
	
	@Input("params")
	@Type("param[]")
	@Optional
	public void setParams(List<String> params) {
		// Keeps the caller's list itself rather than a copy, so changes made to it after the call
		// alter this request and its hash.
		this.params = params;
	}
	public List<String> getParams() {
		return params;
	}
	public EmsInvokeRequest withParams(List<String> params) {
		setParams(params);
		return this;
	}
	public EmsInvokeRequest withParams(String... params) {
		// The new ArrayList lets callers add to the list later, which a bare Arrays.asList view
		// would not allow. Passing no arguments stores an empty list rather than null.
		return withParams(new ArrayList<String>(Arrays.asList(params)));
	}
	
	@Input("severity")
	@Type("string")
	@Optional
	@Internable
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	public String getSeverity() {
		return severity;
	}
	public EmsInvokeRequest withSeverity(String severity) {
		setSeverity(severity);
		return this;
	}
	
	@Input("snmp")
	@Type("boolean")
	@Optional
	public void setSnmp(Boolean snmp) {
		this.snmp = snmp;
	}
	// Returns null when the value was never set, so auto-unboxing the result can throw
	// NullPointerException.
	public Boolean isSnmp() {
		return snmp;
	}
	public EmsInvokeRequest withSnmp(Boolean snmp) {
		setSnmp(snmp);
		return this;
	}
	
	@Input("syslog")
	@Type("boolean")
	@Optional
	public void setSyslog(Boolean syslog) {
		this.syslog = syslog;
	}
	public Boolean isSyslog() {
		return syslog;
	}
	public EmsInvokeRequest withSyslog(Boolean syslog) {
		setSyslog(syslog);
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsInvokeRequest)) return false;
		final EmsInvokeRequest that = (EmsInvokeRequest)obj;
		// Compares field by field with null-safe equals; params matches only when it has the same
		// elements in the same order.
		return new EqualsBuilder()
			.append(this.eventId, that.eventId)
			.append(this.eventVersion, that.eventVersion)
			.append(this.params, that.params)
			.append(this.severity, that.severity)
			.append(this.snmp, that.snmp)
			.append(this.syslog, that.syslog)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must list the same fields as equals so that equal requests hash alike.
		return new HashCodeBuilder()
			.append(this.eventId)
			.append(this.eventVersion)
			.append(this.params)
			.append(this.severity)
			.append(this.snmp)
			.append(this.syslog)
			.toHashCode();
	}
}
