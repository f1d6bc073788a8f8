/*
 * Response to the end step of the nfs-stats-top-clients-list iteration. It has no fields, so every
 * instance of it stands for the same empty result.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-stats-top-clients-list-iter-end")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class NfsStatsTopClientsListIterEndResponse implements IterEndAPIResponse<NfsStatsTopClientsListIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatsTopClientsListIterEndResponse)) {
			return false;
		}
		// With no fields to compare, any object that passes the instanceof test equals this one.
		return true;
	};
	@Override
	public int hashCode() {
		// A builder with nothing appended returns its fixed starting value, so all instances hash
		// alike, which matches equals.
		final HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	};

}
