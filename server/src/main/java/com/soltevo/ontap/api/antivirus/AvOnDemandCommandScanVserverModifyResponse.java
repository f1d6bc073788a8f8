/*
 * Empty result of the scan-vserver modify call: the class holds no fields, so a reply is only a
 * typed object linked by its annotations to the matching request class.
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

@Api("av-on-demand-command-scan-vserver-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanVserverModifyResponse implements APIResponse<AvOnDemandCommandScanVserverModifyRequest>, Serializable {

private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
            }
        // With no fields to compare, every instance matches; null fails the instanceof test and
        // yields false.
        return (obj instanceof AvOnDemandCommandScanVserverModifyResponse);
        }
        
        @Override
        public int hashCode() {
        // Nothing is appended, so all instances share one hash, which stays consistent with
        // equals.
        return new HashCodeBuilder().toHashCode();
        }
        
        }
