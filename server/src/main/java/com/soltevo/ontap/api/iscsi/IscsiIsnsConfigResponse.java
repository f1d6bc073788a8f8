/*
 * Empty result of the iscsi-isns-config call, paired with IscsiIsnsConfigRequest and declared for
 * the same three families; it has no fields, so an instance only shows that the call returned.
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
 * Configures the iSCSI service to use an iSCSI Naming Service (iSNS) server.
 */
@Api("iscsi-isns-config")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR","ENOTSTARTED"})
public class IscsiIsnsConfigResponse implements APIResponse<IscsiIsnsConfigRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIsnsConfigResponse)) {
            return false;
        }
        // Having no fields, every instance of this class is equal to every other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the hash is always the seed of 17, which keeps hashCode
        // consistent with the all-equal equals.
        return new HashCodeBuilder().toHashCode();
    }
}
