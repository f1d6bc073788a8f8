/*
 * Represents the nvme-namespace-os-type-list call, which takes no inputs, so equality depends only
 * on the type and all instances hash alike.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-namespace-os-type-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeNamespaceOsTypeListRequest implements APIRequest<NvmeNamespaceOsTypeListResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without a separate check;
		// instances of subclasses also count as equal.
		return obj instanceof NvmeNamespaceOsTypeListRequest;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
