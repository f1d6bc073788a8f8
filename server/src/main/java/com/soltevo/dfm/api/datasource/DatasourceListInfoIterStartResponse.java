/*
 * Result of opening a datasource listing: the total record count and the tag that names the
 * iteration. Its two factory methods turn this result into the follow-up calls by copying the tag
 * into a new next request or a new end request. Equality and hashing use both fields.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see DatasourceListInfoIterNextResponse
 */
@Api("datasource-list-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND"})
public class DatasourceListInfoIterStartResponse implements IterStartAPIResponse<DatasourceListInfoIterStartRequest>, Serializable { 
	
	private static final long serialVersionUID = 1L;
	
	// The range here starts at 0, so an empty listing can be reported with records set to 0.
	private Integer records;
	private String tag;

	@Output("records")
	@Type("integer")
	@Range(min="0", max="2^31-1")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public DatasourceListInfoIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public DatasourceListInfoIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares records and tag, with nulls matching nulls.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceListInfoIterStartResponse)) {
			return false;
		}

		DatasourceListInfoIterStartResponse that = (DatasourceListInfoIterStartResponse) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.records, that.records);
		builder.append(this.tag, that.tag);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.records);
		builder.append(this.tag);
		return builder.toHashCode();
	}

	// Sets only the tag and leaves maximum null, which the next request declares as required. The
	// return type is IterNextAPIRequest<?>, so the caller casts to
	// DatasourceListInfoIterNextRequest and calls withMaximum, e.g. withMaximum(100), before
	// sending.
	public IterNextAPIRequest<?> createIterNextRequest() {
		return new DatasourceListInfoIterNextRequest().withTag(tag);
	}

	// Returns a fresh end request on each call, holding the tag current at that moment; if the tag
	// is null, the end request carries null.
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new DatasourceListInfoIterEndRequest().withTag(tag);
	}

}
