/*
 * Empty result of the iteration end call; since it holds no fields, all instances are
 * interchangeable.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see DatasourceListInfoIterNextResponse
 */
@Api("datasource-list-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class DatasourceListInfoIterEndResponse implements IterEndAPIResponse<DatasourceListInfoIterEndRequest>, Serializable { 
	
	private static final long serialVersionUID = 1L;
	

	/**
	 * Any instance equals any other instance of this class or a subclass, since there is no state
	 * to compare.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof DatasourceListInfoIterEndResponse;
	}

	/**
	 * With nothing appended, HashCodeBuilder returns its initial value, 17 for the default
	 * constructor, so every instance gets the same hash, as equals requires.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	}
	
}
