/*
 * Empty, stateless reply to the add-target call, paired by its type parameter with
 * StorageIscsiInitiatorAddTargetRequest. All instances compare equal and share one constant hash
 * code, since no fields exist to distinguish them.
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

@Api("storage-iscsi-initiator-add-target")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StorageIscsiInitiatorAddTargetResponse implements APIResponse<StorageIscsiInitiatorAddTargetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// null and objects of other types fail instanceof and return false.
		return obj instanceof StorageIscsiInitiatorAddTargetResponse;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
