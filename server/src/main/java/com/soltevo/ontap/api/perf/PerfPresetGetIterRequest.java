/*
 * Inputs for perf-preset-get-iter: a query and a desired-attributes template, both PresetInfo
 * objects, plus a record limit and a tag. The GetIterAPIRequest interface fixes
 * PerfPresetGetIterResponse as the reply and PresetInfo as the element type, and the methods
 * marked @Override are the ones that interface declares. All four inputs carry @Optional and may
 * be left null. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-preset-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class PerfPresetGetIterRequest implements GetIterAPIRequest<PerfPresetGetIterResponse, PresetInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// The PresetInfo objects are stored by reference, so later changes to the caller's object show
	// up in this request and in its hash code.
	private PresetInfo desiredAttributes;
	private Integer maxRecords;
	private PresetInfo query;
	private String tag;

	public PerfPresetGetIterRequest() {
	}

	@Override
	@Input("desired-attributes")
	@Type("preset-info")
	@Optional
	public void setDesiredAttributes(PresetInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public PresetInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public PerfPresetGetIterRequest withDesiredAttributes(PresetInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public PerfPresetGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("preset-info")
	@Optional
	public void setQuery(PresetInfo query) {
		this.query = query;
	}

	@Override
	public PresetInfo getQuery() {
		return this.query;
	}

	@Override
	public PerfPresetGetIterRequest withQuery(PresetInfo query) {
		this.query = query;
		return this;
	}

	// tag is a plain string with no declared range, and the setter stores it as given.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public PerfPresetGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfPresetGetIterRequest)) {
			return false;
		}
		// EqualsBuilder hands the two PresetInfo fields to PresetInfo.equals, and nulls on both
		// sides count as equal.
		PerfPresetGetIterRequest that = (PerfPresetGetIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}
}
