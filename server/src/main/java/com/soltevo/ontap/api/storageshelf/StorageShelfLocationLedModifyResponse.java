/*
 * Empty result of the single-location "storage-shelf-location-led-modify" call, with no fields.
 * Any two instances compare equal.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set the led status of the specified shelf location.
 */

@Api("storage-shelf-location-led-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class StorageShelfLocationLedModifyResponse implements APIResponse<StorageShelfLocationLedModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Any instance of this class matches, since there is no state to compare; null and other
        // types do not.
        return obj instanceof StorageShelfLocationLedModifyResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its constant seed, so every instance hashes
        // alike, consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
