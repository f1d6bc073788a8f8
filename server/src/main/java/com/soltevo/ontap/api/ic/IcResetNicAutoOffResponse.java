/*
 * Response to ic-reset-nic-auto-off with no output fields. Equality depends only on the class, so
 * every instance equals every other and all hash the same.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Same call name, family list and PUBLIC status as IcResetNicAutoOffRequest, which names this
 * class as its response type.
 */
@Api("ic-reset-nic-auto-off")
@Family(value = {"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcResetNicAutoOffResponse implements APIResponse<IcResetNicAutoOffRequest>, Serializable {

    // Constant UID keeps the serialized identity stable across rebuilds.
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With nothing to compare, any instance of this class or a subclass is equal, and null
        // fails instanceof.
        return (obj instanceof IcResetNicAutoOffResponse);
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended gives one constant hash, as the all-equal equals
        // requires.
        return new HashCodeBuilder().toHashCode();
    }

}
