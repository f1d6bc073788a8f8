/*
 * Marks the result of "cifs-server-create", paired with CifsServerCreateRequest through the
 * APIResponse generic. It holds no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-server-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "ECIFS_AD_ACCOUNT_ALREADY_EXISTS",
        "EINTERNALERROR",
        "ENBALIASMAXNUMREACHED",
        "EOBJECTNOTFOUND"
})
public class CifsServerCreateResponse implements APIResponse<CifsServerCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Any CifsServerCreateResponse, including a subclass instance, is equal to this one.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerCreateResponse)) {
            return false;
        }
        return true;
    }

    // An empty HashCodeBuilder returns its initial value of 17, so every instance hashes to 17,
    // which agrees with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
