/*
 * Ends a datasource listing iteration, which is named by the tag the start call returned. The call
 * needs the Storage.Operate privilege and can report EINVALIDTAG. Its only input is the tag, and
 * equality and hashing rest on that tag alone.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see DatasourceListInfoIterNextResponse
 */
@Api("datasource-list-info-iter-end")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class DatasourceListInfoIterEndRequest implements IterEndAPIRequest<DatasourceListInfoIterEndResponse>, Serializable { 
	
	private static final long serialVersionUID = 1L;
	
	private String tag;

	/**
	 * Not optional, since the tag selects which iteration to end;
	 * DatasourceListInfoIterStartResponse.createIterEndRequest fills it from the start result.
	 */
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public DatasourceListInfoIterEndRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Two end requests are equal when their tags are equal, and two null tags count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceListInfoIterEndRequest)) {
			return false;
		}

		DatasourceListInfoIterEndRequest that = (DatasourceListInfoIterEndRequest) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.tag, that.tag);
		return builder.isEquals();
	}

	/**
	 * Hashes only the tag, matching equals.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.tag);
		return builder.toHashCode();
	}
	
}
