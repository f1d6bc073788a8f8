/*
 * Empty response for "net-port-delete", paired with NetPortDeleteRequest by its generic parameter.
 * It has no output fields, so every instance equals every other and all share one hash code.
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

@Api("net-port-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND", "E_CANT_DELETE_PORT_HOSTING_LIF"})
public class NetPortDeleteResponse implements APIResponse<NetPortDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortDeleteResponse)) {
            return false;
        }
        // With no fields to compare, any other NetPortDeleteResponse counts as equal, including a
        // subclass instance, since the check uses instanceof.
        return true;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its starting value, 17, which keeps
        // hashCode consistent with the always-true equals above.
        return new HashCodeBuilder()
                    .toHashCode();
    }
}
