/*
 * Response to alert-list-info-iter-start, reporting how many records the iteration holds and the
 * tag that names it. The tag links the calls together. createIterNextRequest and
 * createIterEndRequest each build a follow-up request carrying this tag, so the next and end calls
 * address the same iteration. The tag must be set before either factory method is called, since a
 * null tag is copied as null.
 */
package com.soltevo.dfm.api.alert;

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

@Api( "alert-list-info-iter-start" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( "EALERTDOESNOTEXIST" )
public class AlertListInfoIterStartResponse implements IterStartAPIResponse<AlertListInfoIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Declared with a range of 1 to 2^31-1, so a zero count lies outside the advertised bounds.
	 */
	private Integer records;
	private String tag;

	@Output( "records" )
	@Type( "integer" )
	@Range( min = "1", max = "2^31-1" )
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public AlertListInfoIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output( "tag" )
	@Type( "string" )
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public AlertListInfoIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( ! (obj instanceof AlertListInfoIterStartResponse) ) {
			return false;
		}

		AlertListInfoIterStartResponse that = (AlertListInfoIterStartResponse) obj;
		return
			new EqualsBuilder()
				.append(this.records, that.records)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.records);
		hcb.append(this.tag);
		return hcb.toHashCode();
	}

	public IterNextAPIRequest<?> createIterNextRequest() {
		// Only the tag is copied. Maximum stays unset on the returned request.
		return new AlertListInfoIterNextRequest().withTag(this.tag);
	}

	public IterEndAPIRequest<?> createIterEndRequest() {
		return new AlertListInfoIterEndRequest().withTag(this.tag);
	}

}
