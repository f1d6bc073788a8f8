/*
 * Stands for the result of an iscsi-initiator-add-auth call, which carries no output fields; its
 * annotations repeat those of IscsiInitiatorAddAuthRequest.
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

@Api("iscsi-initiator-add-auth")
@Family(value={"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorAddAuthResponse implements APIResponse<IscsiInitiatorAddAuthRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // With no fields, any two instances are equal.
        return obj instanceof IscsiInitiatorAddAuthResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's start value, 17, which is
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
