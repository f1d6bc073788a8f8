/*
 * Stands for the reply to quota-add-entry, which has no output fields, so all instances are
 * interchangeable: equals returns true for any QuotaAddEntryResponse, and hashCode returns one
 * constant.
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

@Api("quota-add-entry")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EQUOTADIRECTIVE","EQUOTAEXISTS","EQUOTAINVALID","EQUOTA_POLICY_NOT_FOUND","EVOLUMEDOESNOTEXIST","EVOLUMEOFFLINE","EVOLUMEREADONLY","EVOLUME_TYPE_NOT_SUPPORTED","EVOL_RESTRICTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class QuotaAddEntryResponse implements APIResponse<QuotaAddEntryRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        return obj instanceof QuotaAddEntryResponse;
    }

    // An empty HashCodeBuilder returns only its starting value, 17 with the default constructor,
    // so every instance hashes alike, in step with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
