/*
 * Empty reply to a cifs-setup-ou-list-iter-end call, with no fields of its own. The
 * IterEndAPIResponse type parameter pairs it with CifsSetupOuListIterEndRequest, and it can be
 * serialized.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Module : cifs
 */
@Api("cifs-setup-ou-list-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupOuListIterEndResponse implements IterEndAPIResponse<CifsSetupOuListIterEndRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupOuListIterEndResponse)) return false;
        // With no state to compare, any two instances are equal, so equality reduces to a type
        // check; a null argument fails instanceof and returns false.
        return true;
    }

    // Every instance gets the same hash, that of an empty HashCodeBuilder, which keeps it
    // consistent with equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
