/*
 * Stands for the empty result of the iscsi-iptpgroup-ipaddr-add call. It has no fields, so any two
 * instances are equal and share one hash code, and it is tied to its request class only through
 * its type parameter.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-iptpgroup-ipaddr-add")
@Family("vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "E_SAN_NOT_READY"})
public class IscsiIptpgroupIpaddrAddResponse implements APIResponse<IscsiIptpgroupIpaddrAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIptpgroupIpaddrAddResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder returns its seed, 17, for every instance.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
