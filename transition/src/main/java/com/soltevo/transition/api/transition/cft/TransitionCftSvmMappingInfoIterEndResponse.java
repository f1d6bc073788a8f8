/*
 * Empty response for transition-cft-svm-mapping-info-iter-end; it carries no outputs and is tied
 * to TransitionCftSvmMappingInfoIterEndRequest by its generic parameter.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-svm-mapping-info-iter-end")
@Errno({ "E_INVALID_TAG" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftSvmMappingInfoIterEndResponse
		implements IterEndAPIResponse<TransitionCftSvmMappingInfoIterEndRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftSvmMappingInfoIterEndResponse == false)
			return false;
		// Having no fields, any two instances of this class compare equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns the builder's starting value of 17 for every instance, which agrees with equals.
		return (new HashCodeBuilder()).toHashCode();
	}


}
