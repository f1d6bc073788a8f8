/*
 * Represents the result of nvme-namespace-modify, which carries no output fields, so every
 * instance equals every other instance and all of them share one hash code.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-namespace-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
// num errnos: 5
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_NS_TOO_LARGE", "E_NVMF_NS_TOO_SMALL"})
public class NvmeNamespaceModifyResponse implements APIResponse<NvmeNamespaceModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof NvmeNamespaceModifyResponse;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its fixed starting value, which is the same
		// for every instance and so matches the type-only check in equals.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
