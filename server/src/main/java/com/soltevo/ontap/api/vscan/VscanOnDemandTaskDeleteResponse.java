/*
 * Stands for the reply to a delete-task call and holds no fields, so any instance is
 * interchangeable with any other.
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
 * Response of deleting an on-demand scan task; carries no data.
 */
@Api("vscan-on-demand-task-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ERESOURCEINUSE","EVSERVERNOTFOUND"})
public class VscanOnDemandTaskDeleteResponse implements APIResponse<VscanOnDemandTaskDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no state to compare, any instance of this class, or of a subclass, equals any other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return (obj instanceof VscanOnDemandTaskDeleteResponse);
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its fixed starting value, so every instance shares one
        // hash code, which is consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
