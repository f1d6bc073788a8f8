/*
 * Empty response for alert-list-info-iter-end, the call that closes an alert-list iteration. It
 * has no fields, so equality depends only on type.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "alert-list-info-iter-end" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( "EINVALIDTAG" )
public class AlertListInfoIterEndResponse implements IterEndAPIResponse<AlertListInfoIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also rejects null. With no fields to compare, any two instances of
		// this class or a subclass are equal.
		if ( ! (obj instanceof AlertListInfoIterEndResponse) ) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so every instance hashes to the builder's starting value, which
		// keeps hashCode consistent with equals.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
