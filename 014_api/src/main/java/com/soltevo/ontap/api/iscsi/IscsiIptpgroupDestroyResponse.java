/*
 * Empty result of the iscsi-iptpgroup-destroy call, paired with IscsiIptpgroupDestroyRequest; it
 * carries no fields, so an instance only shows that the call returned.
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
 * This API deletes an iptpgroup.
 */
@Api("iscsi-iptpgroup-destroy")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupDestroyResponse implements APIResponse<IscsiIptpgroupDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupDestroyResponse)) {
            return false;
        }
        // With no state to compare, any instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so this always returns the builder seed of 17, which matches the
        // all-equal rule in equals.
        return new HashCodeBuilder().toHashCode();
    }
}
