/*
 * Response to nfs-stats-zero-stats with no outputs. Its value semantics make every instance equal
 * to and hash like every other.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-stats-zero-stats")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class NfsStatsZeroStatsResponse implements APIResponse<NfsStatsZeroStatsRequest>, Serializable {

	private static final long serialVersionUID = 1L;



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatsZeroStatsResponse)) {
			return false;
		}
		// No fields exist, so passing the instanceof test is enough to be equal.
		return true;
	};
	@Override
	public int hashCode() {
		// A builder with nothing appended yields its starting value, so all instances share one
		// hash, which is consistent with equals.
		final HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	};

}
