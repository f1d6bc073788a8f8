/*
 * Stands for the empty reply to quota-delete-entry: it has no fields, so any two instances are
 * equal and share one constant hash.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These annotations, error list included, are the same as those on QuotaDeleteEntryRequest.
 */
@Api("quota-delete-entry")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EQUOTADIRECTIVE","EQUOTADOESTEXIST","EQUOTAINVALID","EVSERVER_OP_NOT_ALLOWED"})
public class QuotaDeleteEntryResponse implements APIResponse<QuotaDeleteEntryRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Any QuotaDeleteEntryResponse counts as equal; null and other types do not.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        return obj instanceof QuotaDeleteEntryResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
