/*
 * Empty reply to the start call, linked to VolumeEncryptionConversionStartRequest by its generic
 * parameter. Its annotations repeat the request's API name and its six errno codes, and with no
 * fields it carries no data.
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

@Api("volume-encryption-conversion-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EKEYMANAGERSETUPNOTFOUND",
        "EREKEYINPROGRESS",
        "ESERVICENOTLICENSED",
        "EVOLUMENOTFOUND"
})
public class VolumeEncryptionConversionStartResponse implements APIResponse<VolumeEncryptionConversionStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // No fields exist, so any instance of this class, or of a subclass, is equal to any other.
        return obj instanceof VolumeEncryptionConversionStartResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed, 17, so every instance hashes to 17,
        // consistent with equals.
        return new HashCodeBuilder()
                        .toHashCode();
    }

}
