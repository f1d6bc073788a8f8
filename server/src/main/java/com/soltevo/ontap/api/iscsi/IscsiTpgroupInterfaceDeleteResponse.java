/*
 * Stands for the result of the iscsi-tpgroup-interface-delete call, which has no output fields.
 * With no state to compare, equals returns true for any instance of this class, and hashCode
 * appends nothing to the builder, so every instance is equal to every other and gets the same
 * hash.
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
 * Delete an interface from an iscsi target portal group.
 * 
 */
@Api("iscsi-tpgroup-interface-delete")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINVALIDINPUTERROR" })
public class IscsiTpgroupInterfaceDeleteResponse implements
		APIResponse<IscsiTpgroupInterfaceDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiTpgroupInterfaceDeleteResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
