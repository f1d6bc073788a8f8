/*
 * Serves as the empty result type paired with the rule-destroy request and carries no data.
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

@Api(value = "export-rule-destroy")
@Family(value = {"ontap-vserver"})
@Status(value = {StatusEnum.PUBLIC})
@Errno(value = {"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ExportRuleDestroyResponse implements APIResponse<ExportRuleDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state, any two instances of this class are equal.
		return obj instanceof ExportRuleDestroyResponse;
	}

	@Override
	public int hashCode() {
		// The empty builder yields its initial value 17 for every instance, which matches the
		// equals above.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
