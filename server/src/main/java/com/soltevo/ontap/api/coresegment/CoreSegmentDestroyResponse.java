/*
 * Stands for the empty result of core-segment-destroy: it holds no fields, so any two instances
 * are equal and share one hash code.
 */
package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="core-segment-destroy")
@Family({"ontap-c", "ontap-cluster"})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class CoreSegmentDestroyResponse implements APIResponse<CoreSegmentDestroyRequest>, Serializable{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentDestroyResponse))
			return false;
		
		// With no state to compare, the type check alone decides equality.
		return true;
	}
	
	@Override
	public int hashCode() {
		// An empty HashCodeBuilder yields only its initial value, which keeps hashCode consistent
		// with an equals that looks at nothing but the type.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
