/*
 * Reply type for the start call, joined to its request through APIResponse. It carries no fields,
 * and its annotations and error list match the start request. equals treats all instances as equal
 * and hashCode returns one constant, so the two stay in agreement.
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
 * Starts rekeying of a volume.
 */
@Api("volume-encryption-rekey-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EKEYMANAGERSETUPNOTFOUND", "EREKEYINPROGRESS", "ESERVICENOTLICENSED", "EVOLUMENOTFOUND"})
public class VolumeEncryptionRekeyStartResponse implements APIResponse<VolumeEncryptionRekeyStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // standard equality check one: reference
        if (obj == this) {
            return true;
        }
        // no fields: any instance of this type is equal
        return obj instanceof VolumeEncryptionRekeyStartResponse;
    }

    @Override
    public int hashCode() {
        // Fixed value from a builder fed nothing; any field added to this class would need
        // appending here and comparing in equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
