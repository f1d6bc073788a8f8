/*
 * Request for the iscsi-service-start call, which takes no inputs. Its type parameter ties it to
 * IscsiServiceStartResponse, and its annotations give the API name, families, status and possible
 * error codes.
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
 * <p>Starts the ISCSI service, also known as the ISCSI target.</p>
 *
 */
@Api("iscsi-service-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINTERNALERROR","EREVERTINPROGRESS","EVSERVERNOTRUNNING","E_SAN_NOT_READY"})
public class IscsiServiceStartRequest implements APIRequest<IscsiServiceStartResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object rhs) {
		if (rhs == this) {
			return true;
		}
		// With no fields to compare, any instance of this type, subclasses included, equals any
		// other; null fails instanceof and gives false.
		return rhs instanceof IscsiServiceStartRequest;

	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();

	}
}
