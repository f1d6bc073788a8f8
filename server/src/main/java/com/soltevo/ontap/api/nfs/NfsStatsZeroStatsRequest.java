/*
 * Request for the nfs-stats-zero-stats call. It has no inputs, so the class carries only the
 * call's annotations and value semantics under which all instances are equal.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-stats-zero-stats")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class NfsStatsZeroStatsRequest implements APIRequest<NfsStatsZeroStatsResponse>, Serializable {

	private static final long serialVersionUID = 1L;



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatsZeroStatsRequest)) {
			return false;
		}
		// No fields to compare, so any instance that passes the instanceof test equals this one.
		return true;
	};
	@Override
	public int hashCode() {
		// A builder with nothing appended returns its fixed starting value, giving one hash for
		// every instance.
		final HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	};

}
