/*
 * Request for the next batch of a quota-report iteration. It carries a tag and a maximum count,
 * and IterNextAPIRequest types it to QuotaReportIterNextResponse. It has the same families as the
 * iter-end request and declares one error name. Equality and hashing use maximum then tag.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-report-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY"})
public class QuotaReportIterNextRequest implements IterNextAPIRequest<QuotaReportIterNextResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// An Integer, so it stays null until set; this class does not check that it is positive.
	private Integer maximum;
	private String tag;

	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return maximum;
	}

	// Sets maximum and returns this, so it chains with withTag.
	public QuotaReportIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public QuotaReportIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QuotaReportIterNextRequest))
			return false;
		QuotaReportIterNextRequest that = (QuotaReportIterNextRequest) obj;
		// Both fields must match; each field's nulls compare equal to each other.
		return	new EqualsBuilder()
				.append(maximum, that.maximum)
				.append(tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With both fields null the hash is 17 * 37 * 37 = 50653.
		return	new HashCodeBuilder()
				.append(maximum)
				.append(tag)
				.toHashCode();
	}

}
