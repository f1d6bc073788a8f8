/*
 * Stands for a successful iscsi-initiator-modify-chap-params call; it has no fields, so it carries
 * no data beyond its type.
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
 * Sets iSCSI CHAP authentication parameters for the specified iSCSI initiator.
 */
@Api("iscsi-initiator-modify-chap-params")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINVALIDAUTHTYPE", "EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR", "E_SAN_NOT_READY"})
public class IscsiInitiatorModifyChapParamsResponse implements APIResponse<IscsiInitiatorModifyChapParamsRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInitiatorModifyChapParamsResponse)) {
            return false;
        }
        // With no state to compare, any two instances of this class or of a subclass are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder with nothing appended returns its fixed start value, 17, so every
        // instance shares one hash code, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
