/*
 * Serves as the field-less result type paired with the rename request, so it carries no data back.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "export-policy-rename")
@Family(value = {"ontap-vserver"})
@Status(value = {StatusEnum.PUBLIC})
@Errno(value = {"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ExportPolicyRenameResponse implements APIResponse<ExportPolicyRenameRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state, any two instances of this class are equal.
		return obj instanceof ExportPolicyRenameResponse;
	}

	@Override
	public int hashCode() {
		// An empty default builder returns its initial value 17, so every instance has the same
		// hash, which is consistent with equals.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
