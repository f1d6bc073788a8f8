/*
 * Holds the empty result of the fpolicy-server-disconnect call, tied to
 * FpolicyServerDisconnectRequest through the APIResponse type parameter. Having no fields, it
 * makes any two instances equal and gives them the same hash code.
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

@Api("fpolicy-server-disconnect")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "ESERVERNOTFOUND", "EVSERVERNOTFOUND", "E_POLICY_DISABLED"})
public class FpolicyServerDisconnectResponse implements APIResponse<FpolicyServerDisconnectRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        // instanceof is false for null, so equals(null) returns false, while any other instance of
        // this class matches.
        return (obj instanceof FpolicyServerDisconnectResponse);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
