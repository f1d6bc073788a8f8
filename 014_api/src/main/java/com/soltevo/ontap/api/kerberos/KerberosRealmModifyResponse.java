/*
 * Response of the realm-modify call, paired with KerberosRealmModifyRequest through its type
 * parameter; it carries no fields, so any two instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * @ingroup kerberos
 *
 * Modify attributes of the Kerberos realm.
 */
@Api("kerberos-realm-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class KerberosRealmModifyResponse implements APIResponse<KerberosRealmModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Since there is no state to compare, any instance of this type is equal, while null fails
        // instanceof and gives false.
        return (obj instanceof KerberosRealmModifyResponse);
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder yields the same constant for every instance, matching
        // equals.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        return hashCodeBuilder.toHashCode();
    }
}
