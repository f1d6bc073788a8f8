/*
 * Stands for the result of the snapmirror-infinite-volume-validate-dp-layout call, linked to its
 * request type through the APIResponse parameter. It holds no fields, so it carries no returned
 * values.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-infinite-volume-validate-dp-layout")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPIMISSINGARGUMENT")
public class SnapmirrorInfiniteVolumeValidateDpLayoutResponse implements APIResponse<SnapmirrorInfiniteVolumeValidateDpLayoutRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// With no state, any two instances are equal, and null fails instanceof.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof SnapmirrorInfiniteVolumeValidateDpLayoutResponse;
	}

	// Appends nothing, so every instance returns the builder's initial value, consistent with
	// equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
