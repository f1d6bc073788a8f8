/*
 * Empty result for the volume-unmount call: it carries no outputs, and its annotations tie it to
 * that API name, its family, its public status and the error codes the call may raise.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-unmount")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EJUNCTION_DELETE_FAILED", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_NOT_MOUNTED", "EVOL_UNMOUNT_FAILED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeUnmountResponse implements APIResponse<VolumeUnmountRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeUnmountResponse)) { return false; }
        // There are no fields to compare, so any other instance of this type counts as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder's seed value comes back for every instance, which
        // matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
