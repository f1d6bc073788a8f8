/*
 * Represents the reply to net-port-ifgrp-remove-port, linked to NetPortIfgrpRemovePortRequest by
 * its APIResponse type argument. No fields are declared, so instances differ only by identity.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-port-ifgrp-remove-port")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND" })
public class NetPortIfgrpRemovePortResponse implements APIResponse<NetPortIfgrpRemovePortRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NetPortIfgrpRemovePortResponse)) {
            return false;
        }

        // Having no fields, any instance of this class or a subclass counts as equal to this one.
        return true;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so the hash is always the builder's initial 17, consistent with
        // equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
