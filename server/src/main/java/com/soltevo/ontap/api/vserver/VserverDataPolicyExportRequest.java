/*
 * Stands for the data-policy export call, which takes no inputs. The request therefore has no
 * fields and is tied to VserverDataPolicyExportResponse only through its type parameter.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets (exports) the desired Vserver data policies.
 * 
 *
 */
@Api("vserver-data-policy-export")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverDataPolicyExportRequest implements APIRequest<VserverDataPolicyExportResponse>, Serializable {

	private static final long serialVersionUID = 1L;


	// Any two instances are equal, because there is no state to compare.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDataPolicyExportRequest)) return false;

		return true;
	}

	// Returns HashCodeBuilder's seed 17 for every instance, which keeps it consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.toHashCode();
	}

}
