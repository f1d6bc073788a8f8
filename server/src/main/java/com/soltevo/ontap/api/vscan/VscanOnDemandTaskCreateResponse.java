/*
 * Carries the reply to the create-task call as one optional field holding task details. It follows
 * the same setter, getter and chaining with-method pattern as the request, and the request and
 * response classes name each other through their generic type parameters.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of creating an on-demand scan task, optionally carrying the created task.
 */
@Api("vscan-on-demand-task-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_OD_TASK_CANNOT_CREATE_MAX_LIMIT","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanOnDemandTaskCreateResponse implements APIResponse<VscanOnDemandTaskCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Tagged optional, so result may stay null; callers must check for null before reading any
    // task fields from it.
    @Output("result")
    @Type("vscan-on-demand-task-info")
    @Optional
    public void setResult(VscanOnDemandTaskInfo result) { this.result = result; }
    public VscanOnDemandTaskInfo getResult() { return result; }
    public VscanOnDemandTaskCreateResponse withResult(VscanOnDemandTaskInfo result) { this.result = result; return this; }
    private VscanOnDemandTaskInfo result;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VscanOnDemandTaskCreateResponse)) {
            return false;
        }

        VscanOnDemandTaskCreateResponse that = (VscanOnDemandTaskCreateResponse) obj;

        // Equality is delegated to VscanOnDemandTaskInfo's own equals through EqualsBuilder, and
        // two responses whose result is null compare equal.
        return new EqualsBuilder()
            .append(this.result, that.result)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.result)
            .toHashCode();
    }
}
