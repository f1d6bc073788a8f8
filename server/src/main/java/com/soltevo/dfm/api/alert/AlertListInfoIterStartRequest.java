/*
 * Request that opens an alert-list iteration, optionally narrowed to one alert by name or id and
 * by a status filter string. Both inputs are declared optional, so either field may stay null.
 * Setters and fluent with-methods write the same fields. equals and hashCode compare both fields,
 * so two requests with the same filters match and hash alike.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.NameOrId;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The DFM API to list alerts.
 */
@Api( "alert-list-info-iter-start" )
@Privilege( "Storage.Administer" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( "EALERTDOESNOTEXIST" )
public class AlertListInfoIterStartRequest implements IterStartAPIRequest<AlertListInfoIterStartResponse, AlertInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Left null when the optional input is not supplied.
	 */
	private NameOrId alertNameOrId;
	/**
	 * Kept as a plain string. Nothing in this class checks its value against a set of statuses.
	 */
	private String alertStatusFilter;

	@Input( "alert-name-or-id" )
	@Type( "object-name-or-id" )
	@Optional
	public void setAlertNameOrId(NameOrId alertNameOrId) {
		this.alertNameOrId = alertNameOrId;
	}

	public NameOrId getAlertNameOrId() {
		return alertNameOrId;
	}

	public AlertListInfoIterStartRequest withAlertNameOrId(NameOrId alertNameOrId) {
		this.alertNameOrId = alertNameOrId;
		return this;
	}

	@Input( "alert-status-filter" )
	@Type( "string" )
	@Optional
	public void setAlertStatusFilter(String alertStatusFilter) {
		this.alertStatusFilter = alertStatusFilter;
	}

	public String getAlertStatusFilter() {
		return alertStatusFilter;
	}

	public AlertListInfoIterStartRequest withAlertStatusFilter(String alertStatusFilter) {
		this.alertStatusFilter = alertStatusFilter;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( ! (obj instanceof AlertListInfoIterStartRequest) ) {
			return false;
		}

		AlertListInfoIterStartRequest that = (AlertListInfoIterStartRequest) obj;
		// The first field is compared with NameOrId's own equals, so equality of requests depends
		// on how that type compares.
		return
			new EqualsBuilder()
				.append(this.alertNameOrId, that.alertNameOrId)
				.append(this.alertStatusFilter, that.alertStatusFilter)
				.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Fields are appended in the same order that equals compares them. A null field still
		// changes the running total in a fixed way, so unset filters hash consistently.
		hcb.append(this.alertNameOrId);
		hcb.append(this.alertStatusFilter);
		return hcb.toHashCode();
	}

}
