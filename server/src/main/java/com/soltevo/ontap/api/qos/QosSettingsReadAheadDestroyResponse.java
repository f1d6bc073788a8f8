/*
 * An empty result type for qos-settings-read-ahead-destroy, paired with
 * QosSettingsReadAheadDestroyRequest. It has no fields, so all of its instances are
 * interchangeable.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-settings-read-ahead-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosSettingsReadAheadDestroyResponse implements APIResponse<QosSettingsReadAheadDestroyRequest>, Serializable {


	private static final long serialVersionUID = 1L;
	

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;
		// With no fields to compare, any instance of this class is equal to any other, and null is
		// rejected by instanceof.
		return (obj instanceof QosSettingsReadAheadDestroyResponse);
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its fixed initial value, so every instance gets the
		// same hash, which matches equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
