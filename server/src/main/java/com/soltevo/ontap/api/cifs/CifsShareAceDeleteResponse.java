/*
 * Empty response for cifs-share-ace-delete, tied to its request by the type parameter and carrying
 * the same call, family, status and error annotations.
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

@Api("cifs-share-ace-delete")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCDISABLED"})
public class CifsShareAceDeleteResponse implements APIResponse<CifsShareAceDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
    // No state to compare, so every instance equals every other of this class and all return one
    // constant hash code; this keeps equals and hashCode consistent.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAceDeleteResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
