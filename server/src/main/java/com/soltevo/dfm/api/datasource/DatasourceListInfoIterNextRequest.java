/*
 * Asks for the next batch of an open datasource listing. The tag names the iteration opened by the
 * start call, and maximum caps how many records come back. The call needs Storage.Operate and can
 * report EINVALIDTAG, and the matching response carries DatasourceInfo records.
 * DatasourceListInfoIterStartResponse.createIterNextRequest sets only the tag, so the caller has
 * to add the maximum.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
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
@Api("datasource-list-info-iter-next")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class DatasourceListInfoIterNextRequest implements IterNextAPIRequest<DatasourceListInfoIterNextResponse>, Serializable { 
	
	private static final long serialVersionUID = 1L;
	
	private Integer maximum;
	private String tag;

	/**
	 * The range runs from 1 to 2^31-1, the largest int, so any positive int is accepted. It is not
	 * optional, and the setter does no check, so null or 0 is stored as given.
	 */
	@Input("maximum")
	@Type("integer")
	@Range(min="1", max="2^31-1")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return maximum;
	}

	public DatasourceListInfoIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	/**
	 * Must carry the tag from the start response; the next and end requests use the same value to
	 * act on one iteration.
	 */
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public DatasourceListInfoIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Equal only when maximum and tag both match, so two requests with the same tag but different
	 * maximum values are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceListInfoIterNextRequest)) {
			return false;
		}

		DatasourceListInfoIterNextRequest that = (DatasourceListInfoIterNextRequest) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.maximum, that.maximum);
		builder.append(this.tag, that.tag);
		return builder.isEquals();
	}

	/**
	 * Hashes the same two fields as equals.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.maximum);
		builder.append(this.tag);
		return builder.toHashCode();
	}
	
}
