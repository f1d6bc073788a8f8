/*
 * Marks the outcome of an av-on-demand-command-scan-file-modify call; it has no fields, so any two
 * instances are interchangeable.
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

/**
 * Modifies the parameters of an external command currently running on the given virtual server.
 *
 */
@Api("av-on-demand-command-scan-file-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanFileModifyResponse implements APIResponse<AvOnDemandCommandScanFileModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	/* (non-Java-doc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof AvOnDemandCommandScanFileModifyResponse)) {
			return false;
		}
	
		// With no fields to compare, any instance of this class equals any other.
		return true;
	}

	/* (non-Java-doc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Nothing is appended, so HashCodeBuilder returns its starting value, 17 with the default
		// constructor, for every instance, which matches equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
