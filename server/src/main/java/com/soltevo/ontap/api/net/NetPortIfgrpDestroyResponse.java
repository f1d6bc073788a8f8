/*
 * Represents the reply to net-port-ifgrp-destroy, bound back to NetPortIfgrpDestroyRequest through
 * its APIResponse type argument. It holds no fields, so any two instances carry the same content.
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

@Api("net-port-ifgrp-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND" })
public class NetPortIfgrpDestroyResponse implements APIResponse<NetPortIfgrpDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NetPortIfgrpDestroyResponse)) {
            return false;
        }

        // With nothing to compare, every instance of this class or a subclass is equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value, 17, for every instance, which
        // agrees with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
