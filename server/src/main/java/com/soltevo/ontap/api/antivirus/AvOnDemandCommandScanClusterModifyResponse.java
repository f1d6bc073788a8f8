/*
 * Represents the empty reply of the av-on-demand-command-scan-cluster-modify call: it has no
 * fields, so equals treats any two instances as equal and hashCode returns one constant.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-cluster-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanClusterModifyResponse implements APIResponse<AvOnDemandCommandScanClusterModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof AvOnDemandCommandScanClusterModifyResponse);
	}
	@Override
	public int hashCode() {
		// A HashCodeBuilder with nothing appended returns its seed, 17, for every instance, which
		// keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
