/*
 * Empty reply type for the resume call, linked to its request through APIResponse. It holds no
 * fields, so equals returns true for any instance of this class and false for anything else,
 * including null.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resumes a paused rekey operation on a volume.
 */
@Api("volume-encryption-rekey-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMENOTFOUND"})
public class VolumeEncryptionRekeyResumeResponse implements APIResponse<VolumeEncryptionRekeyResumeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // standard equality check one: reference
        if (obj == this) {
            return true;
        }
        // no fields: any instance of this type is equal
        return obj instanceof VolumeEncryptionRekeyResumeResponse;
    }

    @Override
    public int hashCode() {
        // Constant hash from an empty builder; all instances share it, which is consistent because
        // they are also all equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
