/*
 * Names the snmp-community-delete-all call and takes no input fields. Its generic type points at
 * SnmpCommunityDeleteAllResponse, which names this class back.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-community-delete-all")
@Family({"ontap-c","ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpCommunityDeleteAllRequest implements APIRequest<SnmpCommunityDeleteAllResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpCommunityDeleteAllRequest))
            return false;
        // Having no fields, any two instances are equal, so instances are interchangeable under
        // equals.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the default builder yields 17 for every instance, consistent with
        // equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
