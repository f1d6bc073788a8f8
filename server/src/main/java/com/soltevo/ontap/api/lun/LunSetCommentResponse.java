/*
 * Data-free reply for lun-set-comment, matched to LunSetCommentRequest through the type parameter
 * of APIResponse. Equality depends on type alone, and every instance hashes to one value.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set the descriptive comment for the lun
 *
 *
 */
@Api("lun-set-comment")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EONTAPI_ENOMEM",
        "EONTAPI_EROFS",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY"})
public class LunSetCommentResponse implements APIResponse<LunSetCommentRequest>, Serializable {

    // Kept at one value so serialized replies keep the same version id across builds.
    private static final long serialVersionUID = 1L;

    // Any LunSetCommentResponse matches, because there is no field to compare.
    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        return obj instanceof LunSetCommentResponse;
    }
    // Nothing is appended, so each call yields the builder's starting value of 17, which is
    // consistent with equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
