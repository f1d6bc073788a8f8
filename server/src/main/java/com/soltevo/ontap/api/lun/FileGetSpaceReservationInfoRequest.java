/*
 * Typed request for the file-get-space-reservation-info call, bound through its generic parameter
 * to FileGetSpaceReservationInfoResponse. It holds no input fields. The call name, the families it
 * belongs to, its public status and the error codes it may return are all declared in the class
 * annotations.
 */
package com.soltevo.ontap.api.lun;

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
 * Request of "file-get-space-reservation-info".
 */
@Api("file-get-space-reservation-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFILENOTFOUND", "EINTERNALERROR", "EOPNOTSUPPORTED"})
public class FileGetSpaceReservationInfoRequest implements APIRequest<FileGetSpaceReservationInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FileGetSpaceReservationInfoRequest)) {
			return false;
		}
		// Nothing is appended, so the builder reports true and every instance of this class equals
		// every other one.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
