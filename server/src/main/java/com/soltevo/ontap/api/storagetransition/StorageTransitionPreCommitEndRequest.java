/*
 * Models a storage-transition-pre-commit-end request with no input fields, so every instance
 * equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "storage-transition-pre-commit-end".
 */
@Api("storage-transition-pre-commit-end")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "E_CFT_SESSION_UUID_NOT_AVAILABLE"})
public class StorageTransitionPreCommitEndRequest implements APIRequest<StorageTransitionPreCommitEndResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and other types are rejected. Any instance of this class or a subclass reaches the
		// next line.
		if (!(obj instanceof StorageTransitionPreCommitEndRequest)) {
			return false;
		}
		// Nothing is appended, so this always reports equal once the type check has passed.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// With no fields appended, the builder returns its starting value 17, the same for every
		// instance, which agrees with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
