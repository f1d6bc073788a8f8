/*
 * Represents the reply to file-set-snaplock-retention-time, which has no output fields. It only
 * links the call name to its request type and makes every instance equal to every other.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set/Reset the retention time or set SnapLock files to have infinite
 * retention.
 */
@Api("file-set-snaplock-retention-time")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO",
        "EONTAPI_ENOENT", "EONTAPI_ENXIO", "EONTAPI_ERANGE",
        "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUMEQUIESCED" })
public class FileSetSnaplockRetentionTimeResponse
        implements
        APIResponse<FileSetSnaplockRetentionTimeRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // With no state, any two instances of this type are equal; the identity test is only a
    // shortcut.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // False for null and unrelated objects, true for this class or any subclass.
        return obj instanceof FileSetSnaplockRetentionTimeResponse;
    }

    @Override
    public int hashCode() {
        // A constant hash from an empty builder, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
