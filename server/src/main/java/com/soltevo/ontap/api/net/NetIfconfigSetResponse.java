/*
 * Marks a completed net-ifconfig-set call, which returns no output fields, so the class carries no
 * state.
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

@Api("net-ifconfig-set")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EBROADCASTINVALID", "EINTERFACENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EIOCTLERROR", "ENETMASKINVALID"})
public class NetIfconfigSetResponse implements APIResponse<NetIfconfigSetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        // Every instance equals every other. This is consistent with hashCode, which appends
        // nothing and so returns HashCodeBuilder's initial value, 17, for all of them.
        return o instanceof NetIfconfigSetResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
