/*
 * Request for the iscsi-service-stop call, which takes no inputs. Its type parameter names
 * IscsiServiceStopResponse as its reply, and its annotations list the API name, families, status
 * and error codes.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>This API begins shutdown of the ISCSI service, also known as the ISCSI target.</p>
 *
 */
@Api("iscsi-service-stop")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ENOTSTARTED","E_SAN_NOT_READY"})
public class IscsiServiceStopRequest implements APIRequest<IscsiServiceStopResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object rhs) {
		if (rhs == this) {
			return true;
		}
		// Since there are no fields, equality is purely a type test, so all instances are
		// interchangeable and null yields false.
		return rhs instanceof IscsiServiceStopRequest;

	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();

	}
}
