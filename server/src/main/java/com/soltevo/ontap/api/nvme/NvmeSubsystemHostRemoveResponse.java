package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Removes an allowed host from an NVMe subsystem. Existing controller for the host
* remain established, but any newly attempted connection to the removed host fails.
*/
@Api("nvme-subsystem-host-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNOTFOUND"})
public class NvmeSubsystemHostRemoveResponse implements APIResponse<NvmeSubsystemHostRemoveRequest>, Serializable {
	// The class has no fields, so this value guards only against a change in type.
	private static final long serialVersionUID = 1L;

	/**
	* Test for equality
	*
	* @return true if equal
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NvmeSubsystemHostRemoveResponse)) {
			return false;
		}

		// Stateless, so every instance of this type equals every other one.
		return true;
	}

	/**
	* Compute hashCode
	*
	* @return hash code
	*/
	@Override
	public int hashCode() {
		// Constant hash for all instances, which agrees with equals treating every instance as
		// equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
