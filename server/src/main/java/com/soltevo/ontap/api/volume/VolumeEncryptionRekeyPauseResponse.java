/*
 * Reply type for the pause call, paired with its request through APIResponse and carrying no data.
 * With no state to compare, equals accepts any instance of the class and hashCode is the same
 * constant for all, which keeps the two consistent.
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
 * Pauses the ongoing rekeying of a volume.
 */
@Api("volume-encryption-rekey-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMENOTFOUND"})
public class VolumeEncryptionRekeyPauseResponse implements APIResponse<VolumeEncryptionRekeyPauseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // standard equality check one: reference
        if (obj == this) {
            return true;
        }
        // no fields: any instance of this type is equal
        return obj instanceof VolumeEncryptionRekeyPauseResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its fixed seed value, so every instance hashes to one
        // number, matching the all-equal rule above.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
