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
* Adds a host to the list of hosts that are allowed to connect to a subsystem. Use
* <code>nvme subsystem modify</code> to set a host's I/O queue count and depth for all
* newly established controllers on the subsystem.<br>
* Note: the I/O queue count and depth of existing controllers for the host are not modified.
*/
@Api("nvme-subsystem-host-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNOTFOUND"})
public class NvmeSubsystemHostAddResponse implements APIResponse<NvmeSubsystemHostAddRequest>, Serializable {
	// Kept at the same value as the request class; the response has no fields, so its serialized
	// form carries no data.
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

		if (!(obj instanceof NvmeSubsystemHostAddResponse)) {
			return false;
		}

		// The response has no state, so any two instances of this exact type compare equal.
		return true;
	}

	/**
	* Compute hashCode
	*
	* @return hash code
	*/
	@Override
	public int hashCode() {
		// With nothing appended, every instance gets the same constant hash code, which agrees
		// with equals treating them all as equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
