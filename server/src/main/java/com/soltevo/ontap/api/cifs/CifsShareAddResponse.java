/*
 * Stands for the reply to cifs-share-add, which holds no output fields. Its type parameter links
 * it to CifsShareAddRequest, and it declares the same error codes as that request.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-add")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EAPIMISSINGARGUMENT","ECIFSSHARINGVIOLATION","EINTERNALERROR","EONTAPI_EINVAL","EONTAPI_ENOMEM","ESHAREACCESSDENIED","ESHAREEXISTS","ESHARETOOMANY","ESVCDISABLED","ESVCNOTAVAIL","EVOLUMEINUSE"})
public class CifsShareAddResponse implements APIResponse<CifsShareAddRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsShareAddResponse)) {
			return false;
		}
		// With no fields to compare, any two instances of this class are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives the same hash for every instance, which fits equals
		// treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
