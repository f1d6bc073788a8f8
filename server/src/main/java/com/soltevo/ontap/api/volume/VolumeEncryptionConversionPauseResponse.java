/*
 * Empty reply to the conversion pause call, tied back to VolumeEncryptionConversionPauseRequest by
 * its generic parameter; it holds no data, so only its annotations and type carry meaning.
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

@Api("volume-encryption-conversion-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EVOLUMENOTFOUND"
})
public class VolumeEncryptionConversionPauseResponse implements APIResponse<VolumeEncryptionConversionPauseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // No fields to compare, so every instance of this class, or of a subclass, equals every
        // other.
        return obj instanceof VolumeEncryptionConversionPauseResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended the builder returns its seed, 17, so all instances share one hash,
        // which fits equals.
        return new HashCodeBuilder()
                        .toHashCode();
    }

}
