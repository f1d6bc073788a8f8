/*
 * Represents the reply to volume-set-language. That call returns no output fields, so instances
 * carry no state.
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

@Api("volume-set-language")
@Family({
    "ontap-c",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMENOTONLINE"
})
/**
 * <p/>
 * Sets the language code for a volume.
 *
 */
public class VolumeSetLanguageResponse implements APIResponse<VolumeSetLanguageRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every VolumeSetLanguageResponse is equal to every other one, while null and other types
        // are not.
        return (obj instanceof VolumeSetLanguageResponse);
    }

    @Override
    public int hashCode() {
        // No fields are appended, so hashCode is the builder's seed of 17 for all instances, which
        // is consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
