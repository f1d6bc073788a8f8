/*
 * Represents the reply to nis-destroy, which carries no fields. Every instance is equal to every
 * other, and all share one hash code.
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

@Api("nis-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"
})
public class NisDestroyResponse implements APIResponse<NisDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any NisDestroyResponse, including a subclass instance, matches. A null argument fails
		// instanceof and yields false.
		return obj instanceof NisDestroyResponse;
	}
	@Override
	public int hashCode() {
		// Nothing is appended, so this returns the builder's starting value, 17, for every
		// instance, which keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
