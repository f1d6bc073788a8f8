/*
 * Represents the empty result of the export-policy-destroy call. It has no fields, so every
 * instance equals every other and all of them share one hash code.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("export-policy-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportPolicyDestroyResponse implements APIResponse<ExportPolicyDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) { return true; }
        return obj instanceof ExportPolicyDestroyResponse;
    }

    @Override
    public int hashCode() {
        // No values are appended, so HashCodeBuilder returns its default seed of 17 for every
        // instance.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
