/*
 * Represents the empty reply to nis-modify. With no fields, any two instances are equal.
 */
package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nis-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"
})
public class NisModifyResponse implements APIResponse<NisModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any NisModifyResponse, including a subclass instance, equals this one. null fails
		// instanceof and returns false.
		return obj instanceof NisModifyResponse;
	}
	@Override
	public int hashCode() {
		// Returns the builder's starting value, 17, for every instance, as equal objects require.
		return new HashCodeBuilder().toHashCode();
	}
}
