/*
 * Field-less result of perf-samples-delete, linked to PerfSamplesDeleteRequest by its generic
 * parameter. equals returns true for any instance of the class, including subclass instances, and
 * hashCode always returns the constant from an empty HashCodeBuilder, so every response is equal
 * and hashes alike.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-samples-delete")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class PerfSamplesDeleteResponse implements APIResponse<PerfSamplesDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	public PerfSamplesDeleteResponse() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfSamplesDeleteResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
