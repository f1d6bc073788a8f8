/*
 * Empty request for the lun-config-check-wwpn-conflicts-info API, tied to its response type
 * through APIRequest, with the call's name, family, status and error codes given by annotations.
 * It has no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * To check that globally-configured wwpns don't collide with
 * wwpns on any vservers in a cDOT
 * configuration.
 *
 *
 *
 * */
@Api("lun-config-check-wwpn-conflicts-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_ENOMEM", "EOPNOTSUPPORTED"})
public class LunConfigCheckWwpnConflictsInfoRequest implements APIRequest<LunConfigCheckWwpnConflictsInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        return obj instanceof LunConfigCheckWwpnConflictsInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // An empty builder gives the same constant hash for every instance, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
