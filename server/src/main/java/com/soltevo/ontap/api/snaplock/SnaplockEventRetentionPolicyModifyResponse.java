/*
 * Result type for snaplock-event-retention-policy-modify, which has no output fields. It only
 * pairs itself with the request type and repeats that type's error codes, so all of its instances
 * are interchangeable.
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

/**
 * The result for snaplock-event-retention-policy-modify.
 * 
 * @see com.soltevo.ontap.api.snaplock.SnaplockEventRetentionPolicyModifyRequest
 */
@Api("snaplock-event-retention-policy-modify") 
@Family("ontap-vserver") 
@Status(StatusEnum.PUBLIC) 
@Errno({
	"EINTERNALERROR", 
	"EINVALIDINPUTERROR", 
	"EOBJECTNOTFOUND", 
	"EONTAPI_EINVAL", 
	"EONTAPI_ENOENT", 
	"EVSERVER_LOCKED_FOR_BASELINE", 
	"EVSERVER_OPERATION_NOT_PERMITTED", 
})
public class SnaplockEventRetentionPolicyModifyResponse implements APIResponse<SnaplockEventRetentionPolicyModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;




	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// The class has no fields, so every instance equals every other instance; null and objects
		// of other types fail the instanceof test.
		return obj instanceof SnaplockEventRetentionPolicyModifyResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its fixed starting value, so every instance shares one
		// hash code, which matches equals treating them all as equal.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
