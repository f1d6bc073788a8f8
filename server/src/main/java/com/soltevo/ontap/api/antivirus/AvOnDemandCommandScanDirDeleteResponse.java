/*
 * Empty reply to av-on-demand-command-scan-dir-delete: it has no fields, so its presence only
 * signals that the call returned.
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

@Api("av-on-demand-command-scan-dir-delete")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanDirDeleteResponse implements APIResponse<AvOnDemandCommandScanDirDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no state to compare, every instance of this class or a subclass equals every other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof AvOnDemandCommandScanDirDeleteResponse;
    }

    // Nothing is appended, so HashCodeBuilder returns its initial seed, 17 by default, for every
    // instance, which is consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
