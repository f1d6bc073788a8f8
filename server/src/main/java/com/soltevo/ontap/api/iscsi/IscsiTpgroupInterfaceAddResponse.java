/*
 * Stands for the result of the iscsi-tpgroup-interface-add call, which has no output fields. It
 * holds no state, so equals accepts any instance of this class, and hashCode returns the builder's
 * starting value with nothing appended; every instance therefore is equal to every other and
 * hashes alike.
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

/**
 * Add an interface to an iSCSI target portal group.
 * 
 */
@Api("iscsi-tpgroup-interface-add")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINVALIDINPUTERROR" })
public class IscsiTpgroupInterfaceAddResponse implements
		APIResponse<IscsiTpgroupInterfaceAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiTpgroupInterfaceAddResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
