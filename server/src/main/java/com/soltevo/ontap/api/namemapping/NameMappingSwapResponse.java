package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Swap two name mapping entries.  This API is used to change the
 * order of entries in the name lists. In-order lists, such as for
 * name-mapping,are scanned in order.
 */
@Api("name-mapping-swap")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameMappingSwapResponse implements APIResponse<NameMappingSwapRequest>, Serializable {

    // This type has no fields, so the serialized form never changes while the class stays empty.
    private static final long serialVersionUID = 1L;

    // Carries no state: any two instances of this type are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingSwapResponse)) {
            return false;
        }
        return true;
    }

    // Same fixed seed hash for every instance, which keeps it consistent with equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
