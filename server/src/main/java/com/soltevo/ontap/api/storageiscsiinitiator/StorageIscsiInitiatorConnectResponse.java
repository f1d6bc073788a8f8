/*
 * Empty, stateless reply to the connect call, typed against StorageIscsiInitiatorConnectRequest.
 * Any two instances are equal, and hashCode gives the same constant for each one, which agrees
 * with that equals.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-iscsi-initiator-connect")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StorageIscsiInitiatorConnectResponse implements APIResponse<StorageIscsiInitiatorConnectRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// The self check above only short-cuts. This line alone also gives true for any other
		// instance of this class.
		return obj instanceof StorageIscsiInitiatorConnectResponse;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
