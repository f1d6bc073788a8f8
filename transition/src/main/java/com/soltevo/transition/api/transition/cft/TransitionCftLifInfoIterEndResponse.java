/*
 * Empty reply type for the transition-cft-lif-info-iter-end call, paired with
 * TransitionCftLifInfoIterEndRequest; it carries no fields.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-lif-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INVALID_TAG" })
public class TransitionCftLifInfoIterEndResponse implements IterEndAPIResponse<TransitionCftLifInfoIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) 
			return true;
		if (!(obj instanceof TransitionCftLifInfoIterEndResponse)) 
			return false;
		// With no fields to compare, any two instances are equal.
		return true;
	}
	
	@Override
	public int hashCode() {
		// No fields are appended, so this always returns the builder's initial value 17, which
		// matches the all-equal rule above.
		return new HashCodeBuilder().toHashCode();
	}

}
