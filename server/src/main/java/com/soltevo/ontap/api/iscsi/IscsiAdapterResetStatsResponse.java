package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>iscsi-adapter-reset-stats</code> response.
 * <p>
 * This API resets (sets back to zero) statics for the iSCSI adapter card specified. If no card is named, it will reset
 * the statistics for all iSCSI cards on this controller.
 * </p>
 */
@Api("iscsi-adapter-reset-stats")
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class IscsiAdapterResetStatsResponse implements APIResponse<IscsiAdapterResetStatsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Carries no fields, so every instance of this response equals every other one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterResetStatsResponse)) {
            return false;
        }
        return true;
    }

    /**
     * An empty builder yields the same constant hash for every instance, matching equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
