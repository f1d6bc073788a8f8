/*
 * Holds the empty result of the fpolicy-server-connect call, tied to FpolicyServerConnectRequest
 * through the APIResponse type parameter. With no fields to compare, equals treats any two
 * instances as equal and hashCode gives them one shared value.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fpolicy-server-connect")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "ESERVERNOTFOUND", "EVSERVERNOTFOUND", "E_POLICY_DISABLED"})
public class FpolicyServerConnectResponse implements APIResponse<FpolicyServerConnectRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        return (obj instanceof FpolicyServerConnectResponse);
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields one fixed value, which keeps hashCode consistent with
        // equals treating all instances alike.
        return new HashCodeBuilder().toHashCode();
    }

}
