/*
 * Represents the reply of the av-on-demand-report-upload call, which carries no output fields; it
 * is bound to AvOnDemandReportUploadRequest through its APIResponse type argument.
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

@Api("av-on-demand-report-upload")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandReportUploadResponse implements APIResponse<AvOnDemandReportUploadRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AvOnDemandReportUploadResponse)) {
			return false;
		}
		// With no fields to compare, any two instances of this class are equal.
		return true;
	}

	public int hashCode() {
		// An empty HashCodeBuilder returns its initial value 17, so every instance has the same
		// hash, which is consistent with equals above.
		return new HashCodeBuilder().
				toHashCode();
	}
}
