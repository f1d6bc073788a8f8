/*
 * An empty reply to the policy-destroy call, typed as the APIResponse for
 * SnaplockEventRetentionPolicyDestroyRequest; it has no fields, so only its type and class
 * annotations carry information.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-event-retention-policy-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EONTAPI_EINVAL",
	"EONTAPI_ENOENT",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})
public class SnaplockEventRetentionPolicyDestroyResponse implements APIResponse<SnaplockEventRetentionPolicyDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// With no state to compare, any two instances of this type are equal.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionPolicyDestroyResponse)) {
			return false;
		}
		return true;
	}

	// Nothing is appended, so every instance hashes to HashCodeBuilder's seed of 17, consistent
	// with equals.
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
