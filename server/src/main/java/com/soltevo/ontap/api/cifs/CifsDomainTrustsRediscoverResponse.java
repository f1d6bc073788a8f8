package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to trigger a domain trusts rediscovery process for the domain configured for the given Vserver SMB
 * server.
 * <p>
 * <br>
 * Possible Errors: CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE - CIFS is running in Kerberos Realm mode.
 * CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE - CIFS is running in workgroup mode.
 * <p>
 * <br>
 */
@Api("cifs-domain-trusts-rediscover")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE",
        "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainTrustsRediscoverResponse implements
        APIResponse<CifsDomainTrustsRediscoverRequest>,
        Serializable {

    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Retrieves whether the object is the same as CifsDomainTrustsRediscoverResponse.
     *
     * @param obj the object to compare
     * @return whether it is the same as CifsDomainTrustsRediscoverResponse
     */
    @Override
    public boolean equals(final Object obj) {
        // The response carries no fields, so every instance equals every other; success is
        // signalled by the reply itself, not by any content.
        if (obj == this) {
            return true;
        }

        // This check is false for null, so equals(null) returns false without a separate null
        // test.
        return obj instanceof CifsDomainTrustsRediscoverResponse;
    }

    /**
     * Retrieves the hash code of this object.
     *
     * @return the hash code of this object.
     */
    @Override
    public int hashCode() {
        // With nothing appended every instance hashes to one constant, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
