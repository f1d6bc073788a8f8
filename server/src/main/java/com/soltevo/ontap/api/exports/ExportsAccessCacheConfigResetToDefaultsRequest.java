/*
 * Requests exports-access-cache-config-reset-to-defaults and takes no inputs. Through APIRequest
 * it is typed to its response class, and the Status annotation marks the API as UNSUPPORTED.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* This API resets the Vserver NFS name service database cache configuration to the
* default settings.
*/


@Api("exports-access-cache-config-reset-to-defaults")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportsAccessCacheConfigResetToDefaultsRequest implements APIRequest<ExportsAccessCacheConfigResetToDefaultsResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Because the request has no fields, all its instances equal one another, while null and other
	// types do not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof ExportsAccessCacheConfigResetToDefaultsRequest;
	}

	// The empty builder gives one constant hash code for every instance, which keeps it consistent
	// with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
