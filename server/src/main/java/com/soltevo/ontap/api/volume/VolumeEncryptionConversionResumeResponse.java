/*
 * Empty reply to the conversion resume call, linked to VolumeEncryptionConversionResumeRequest by
 * its generic parameter; with no fields, only its annotations and type carry meaning.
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

@Api("volume-encryption-conversion-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EVOLUMENOTFOUND"
})
public class VolumeEncryptionConversionResumeResponse implements APIResponse<VolumeEncryptionConversionResumeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Any instance of this class, or of a subclass, counts as equal, because there is no state
        // to tell two apart.
        return obj instanceof VolumeEncryptionConversionResumeResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so this returns the seed 17 for every instance, matching equals.
        return new HashCodeBuilder()
                        .toHashCode();
    }

}
