/*
 * Represents the rename call's reply, which has no output fields. It is linked to
 * QuotaPolicyRenameRequest only through its generic parameter.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-policy-rename")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class QuotaPolicyRenameResponse implements APIResponse<QuotaPolicyRenameRequest>,Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaPolicyRenameResponse)) {
            return false;
        }

        // With no state, every QuotaPolicyRenameResponse equals every other one. To match,
        // hashCode returns a single constant from an empty HashCodeBuilder.
        return true;
    }
 
	@Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
