/*
 * Response for quota-report-iter-next. It holds an optional list of QuotaInfo entries and an
 * Integer record count, and IterNextAPIResponse types it to its request and to QuotaInfo as the
 * element type. getRecordList and setRecordList read and write the same list as getQuotas and
 * setQuotas. Nothing in the class ties records to the list's size.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-report-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY"})
public class QuotaReportIterNextResponse implements IterNextAPIResponse<QuotaReportIterNextRequest, QuotaInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	// May stay null when the optional quotas output is absent; callers must check before
	// iterating.
	private List<QuotaInfo> quotas;
	// A count kept apart from quotas; setting one never updates the other.
	private Integer records;

	@Output("quotas")
	@Type("quota-info[]")
	@Optional
	public void setQuotas(List<QuotaInfo> quotas) {
		this.quotas = quotas;
	}

	public List<QuotaInfo> getQuotas() {
		return quotas;
	}

	public QuotaReportIterNextResponse withQuotas(List<QuotaInfo> quotas) {
		this.quotas = quotas;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the list can be resized. Calling it with no
	// arguments stores an empty list, not null.
	public QuotaReportIterNextResponse withQuotas(QuotaInfo... quotas) {
		this.quotas = new ArrayList<QuotaInfo>(Arrays.asList(quotas));
		return this;
	}

	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public QuotaReportIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QuotaReportIterNextResponse))
			return false;
		QuotaReportIterNextResponse that = (QuotaReportIterNextResponse) obj;
		// EqualsBuilder compares the lists with List.equals, which is order-sensitive: the same
		// entries in another order are unequal.
		return	new EqualsBuilder()
				.append(quotas, that.quotas)
				.append(records, that.records)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return	new HashCodeBuilder()
				.append(quotas)
				.append(records)
				.toHashCode();
	}

	// The same list as getQuotas, reached under the generic record-list name.
	public List<QuotaInfo> getRecordList() {
		return getQuotas();
	}

	// The parameter is the entry list, not the records count field; it goes through setQuotas and
	// leaves the count as it was.
	public void setRecordList(List<QuotaInfo> records) {
		setQuotas(records);
	}

}
