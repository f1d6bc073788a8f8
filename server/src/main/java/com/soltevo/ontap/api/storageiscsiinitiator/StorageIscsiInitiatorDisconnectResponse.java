/*
 * Empty, stateless reply to the disconnect call, typed against
 * StorageIscsiInitiatorDisconnectRequest. All instances compare equal and return one shared
 * constant hash, since there is no state to tell them apart.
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

@Api("storage-iscsi-initiator-disconnect")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StorageIscsiInitiatorDisconnectResponse implements APIResponse<StorageIscsiInitiatorDisconnectRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// null fails instanceof, so the result is false.
		return obj instanceof StorageIscsiInitiatorDisconnectResponse;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
