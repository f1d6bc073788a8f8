/*
 * Represents the reply to the av-on-demand-command-scan-vserver-delete call, which carries no data
 * fields; equality and hashing therefore depend on type alone.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The information returned by the storage system for on-demand scan command delete
 * operation.
 * 
 */

@Api("av-on-demand-command-scan-vserver-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanVserverDeleteResponse
    implements
        APIResponse<AvOnDemandCommandScanVserverDeleteRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any two instances are equal, while null and other types fail
        // the instanceof test.
        return obj instanceof AvOnDemandCommandScanVserverDeleteResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its fixed starting value and every instance
        // shares one hash, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
