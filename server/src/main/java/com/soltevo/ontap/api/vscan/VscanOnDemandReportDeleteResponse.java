/*
 * Represents the empty result of the vscan-on-demand-report-delete call and is tied to its request
 * class through the APIResponse interface. It holds no fields, so every instance carries the same
 * value and the equals and hashCode overrides treat all instances alike.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the vscan-on-demand-report-delete call; it carries no output.
 *
 */
@Api("vscan-on-demand-report-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ERESOURCEINUSE","EVSERVERNOTFOUND"})
public class VscanOnDemandReportDeleteResponse implements APIResponse<VscanOnDemandReportDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other instance of this class is equal, since there are no fields to compare. Null
        // and other types fail the instanceof test.
        if (!(obj instanceof VscanOnDemandReportDeleteResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so the builder returns its starting constant (17 with the
        // default constructor) for every instance, which matches equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
