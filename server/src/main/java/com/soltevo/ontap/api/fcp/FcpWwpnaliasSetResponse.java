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
 * Set at wwpn alias for a wwpn.  Aliases merely serve as labels
 * for WWPNs so that they can be identified mnemonically.<br>
 * To RE-set a <i>wwpn-alias</i>, run {@code fcp wwpn-alias
 * remove} to erase the alias and then run {@code fcp wwpn-alias
 * set}.<br>
 *
 */

@Api("fcp-wwpnalias-set")
@Family({ "ontap-c", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)

@Errno({
    "EVDISK_ERROR_NOT_VALID_FC_WWN",
    "EVDISK_ERROR_WWPN_ALIASES_TOO_MANY",
    "EVDISK_ERROR_WWPN_ALIAS_ALREADY_SET",
    "EVDISK_ERROR_WWPN_ALIAS_INVALID"
})
public class FcpWwpnaliasSetResponse implements APIResponse<FcpWwpnaliasSetRequest>, Serializable {

    // The response has no fields; a successful call only confirms the alias was set.
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpWwpnaliasSetResponse)) {
            return false;
        }
        // Any object of this class is equal to any other, in line with the fixed hash below.
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so all instances share one hash code.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
