/*
 * Request for the iscsi-isns-update call; it takes no input, and its generic type names
 * IscsiIsnsUpdateResponse as the matching reply. Equality is by class alone.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * Update the data with the iSCSI Name Service (iSNS) server. 
 * 
 */
@Api("iscsi-isns-update")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "ENOTSTARTED"})
public class IscsiIsnsUpdateRequest implements APIRequest<IscsiIsnsUpdateResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut before the type test below.
		if (obj == this)
		{
			return true;
		}
		// Any IscsiIsnsUpdateRequest matches, since there is no state to compare; null fails
		// instanceof.
		return (obj instanceof IscsiIsnsUpdateRequest);
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}

}
