/*
 * Response for alert-list-info-iter-next, holding one batch of alerts plus an optional records
 * count. The list can be set as a List, which is stored as given, or as varargs, which are copied
 * into a new ArrayList. getRecordList and setRecordList are aliases over the same list field.
 * equals and hashCode cover both the list and the count.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "alert-list-info-iter-next" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( "EINVALIDTAG" )
public class AlertListInfoIterNextResponse implements IterNextAPIResponse<AlertListInfoIterNextRequest, AlertInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored by reference when set from a List, so later changes to the caller's list show here.
	 */
	private List<AlertInfo> alertList;
	private Integer records;

	@Output( "alert-list" )
	@Type( "alert-info[]" )
	public void setAlertList(List<AlertInfo> alertList) {
		this.alertList = alertList;
	}

	public List<AlertInfo> getAlertList() {
		return alertList;
	}

	public AlertListInfoIterNextResponse withAlertList(List<AlertInfo> alertList) {
		this.alertList = alertList;
		return this;
	}

	public AlertListInfoIterNextResponse withAlertList(AlertInfo ... alertList) {
		// Arrays.asList gives a fixed-size view backed by the array, and wrapping it in an
		// ArrayList lets the list grow. Calling with no arguments yields an empty list, not null.
		this.alertList = new ArrayList<AlertInfo>(Arrays.asList(alertList));
		return this;
	}

	@Output( "records" )
	@Type( "integer" )
	@Optional
	@Range( min = "1", max = "2^31-1" )
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public AlertListInfoIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( ! (obj instanceof AlertListInfoIterNextResponse) ) {
			return false;
		}

		AlertListInfoIterNextResponse that = (AlertListInfoIterNextResponse) obj;
		return
			new EqualsBuilder()
				.append(this.alertList, that.alertList)
				.append(this.records, that.records)
				.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.alertList);
		hcb.append(this.records);
		return hcb.toHashCode();
	}

	public List<AlertInfo> getRecordList() {
		return getAlertList();
	}

	/**
	 * Replaces only the alert list. The records count field is left untouched despite the
	 * parameter name.
	 */
	public void setRecordList(List<AlertInfo> records) {
		setAlertList(records);
	}

}
