/*
 * Stands for a successful iscsi-initiator-set-default-auth call and carries no fields.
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

/**
 * Sets iSCSI CHAP authentication parameters for the default initiator.
 */
@Api("iscsi-initiator-set-default-auth")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR", "E_SAN_NOT_READY"})
public class IscsiInitiatorSetDefaultAuthResponse implements APIResponse<IscsiInitiatorSetDefaultAuthRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInitiatorSetDefaultAuthResponse)) {
            return false;
        }
        // Any two instances, including a subclass instance, are equal because there is no state to
        // compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's start value, 17, for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
