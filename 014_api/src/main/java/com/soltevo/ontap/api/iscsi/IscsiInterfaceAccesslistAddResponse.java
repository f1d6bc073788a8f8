/*
 * The empty reply of the iscsi-interface-accesslist-add call, tied to its request type through the
 * APIResponse type parameter. It has no fields, so every instance carries the same content.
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

@Api("iscsi-interface-accesslist-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiInterfaceAccesslistAddResponse implements APIResponse<IscsiInterfaceAccesslistAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;



	@Override
    public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof IscsiInterfaceAccesslistAddResponse)) {
			return false;
		}

		// With no fields to compare, any instance of this class or of a subclass equals any other.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its starting value, 17, so all instances hash alike, as
		// equals requires.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
