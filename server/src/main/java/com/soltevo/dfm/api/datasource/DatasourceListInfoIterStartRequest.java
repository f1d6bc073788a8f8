/*
 * Opens a datasource listing iteration; its one input, a datasource id, is optional. The call
 * needs Storage.Operate and can report EINVALIDINPUT or EOBJECTNOTFOUND. Its response returns the
 * tag and record count that the next and end calls use. The calls run in order: start once, next
 * as often as needed, then end, all sharing the returned tag.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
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
@Api("datasource-list-info-iter-start")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND"})
public class DatasourceListInfoIterStartRequest implements IterStartAPIRequest<DatasourceListInfoIterStartResponse, DatasourceInfo>, Serializable { 
	
	private static final long serialVersionUID = 1L;
	
	// Boxed Long, so leaving it unset gives null, which the optional input allows.
	private Long datasourceId;

	// Optional, so new DatasourceListInfoIterStartRequest() with no input set is a complete
	// request.
	@Input("datasource-id")
	@Type("obj-id")
	@Optional
	public void setDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
	}

	public Long getDatasourceId() {
		return datasourceId;
	}

	public DatasourceListInfoIterStartRequest withDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
		return this;
	}

	// Equal when the ids match, two nulls included, so all requests without an id are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceListInfoIterStartRequest)) {
			return false;
		}

		DatasourceListInfoIterStartRequest that = (DatasourceListInfoIterStartRequest) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.datasourceId, that.datasourceId);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.datasourceId);
		return builder.toHashCode();
	}
	
}
