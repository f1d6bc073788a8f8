/*
 * Represents the reply to autosupport-trigger-modify, bound back to
 * AutosupportTriggerModifyRequest by its type parameter, and carries no data.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("autosupport-trigger-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportTriggerModifyResponse implements APIResponse<AutosupportTriggerModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	// With no fields, any two instances of this class are equal. hashCode below returns one
	// constant for all of them, which keeps the two methods consistent.
	@Override
	public boolean equals(Object obj) {
			if (obj == this) {
					return true;
			}
			if (!(obj instanceof AutosupportTriggerModifyResponse)) {
					return false;
			}
			return true;
	}

	@Override
	public int hashCode() {
			return new org.apache.commons.lang.builder.HashCodeBuilder()
						.toHashCode();
	}

}
