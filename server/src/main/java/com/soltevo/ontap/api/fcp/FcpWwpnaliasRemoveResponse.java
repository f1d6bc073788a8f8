/*
 * Represents the empty result of fcp-wwpnalias-remove: it has no fields, is paired with
 * FcpWwpnaliasRemoveRequest through its type parameter, and carries the same call name, families
 * and error names as that request.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Remove a wwpn alias by alias name or wwpn. See
 * fcp-wwpnalias-set for information about setting aliases.<br>
 *
 */

@Api("fcp-wwpnalias-remove")
@Family({ "ontap-c", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)

@Errno({
    "EVDISK_ERROR_WWPN_ALIAS_NOT_FOUND",
    "EVDISK_ERROR_WWPN_ALIAS_REMOVE_INVALID_NUM_ARGS",
    "EVDISK_ERROR_WWPN_NOT_FOUND"
})
public class FcpWwpnaliasRemoveResponse implements APIResponse<FcpWwpnaliasRemoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpWwpnaliasRemoveResponse)) {
            return false;
        }
        // With no state to compare, any two instances of this class are equal.
        return true;
    }

    // An empty HashCodeBuilder gives the same constant for every instance, which matches equals
    // treating all instances as equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
