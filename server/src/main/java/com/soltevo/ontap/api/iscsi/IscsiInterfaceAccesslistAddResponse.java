/*
 * Stands for a successful iscsi-interface-accesslist-add call and holds no fields.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds an interface to an initiator's interface access list.
 */
@Api("iscsi-interface-accesslist-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_SAN_NOT_READY"})
public class IscsiInterfaceAccesslistAddResponse implements APIResponse<IscsiInterfaceAccesslistAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInterfaceAccesslistAddResponse)) {
            return false;
        }
        // Every instance, including one of a subclass, equals every other, since there is no state
        // to tell them apart.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its seed of 17, so all instances share that
        // hash, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
