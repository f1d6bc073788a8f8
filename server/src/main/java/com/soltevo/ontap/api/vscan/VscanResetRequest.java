/*
 * Carries a vscan-reset call that takes no inputs, paired through its generic type with
 * VscanResetResponse. With no fields, equality depends only on type, so every instance equals
 * every other, and the hash is a single constant to match.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for API Vscan - Reset.
 *
 */
@Api("vscan-reset")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanResetRequest implements APIRequest<VscanResetResponse>, Serializable {
    // Kept fixed so serialized instances stay readable; changing it makes earlier serialized forms
    // fail to load.
    private static final long serialVersionUID = 1L;

    public VscanResetRequest() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanResetRequest)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
