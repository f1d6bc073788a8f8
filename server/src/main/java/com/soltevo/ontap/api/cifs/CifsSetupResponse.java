/*
 * Empty reply to a cifs-setup call: it has no output fields, so a call that succeeds yields only
 * this object. The Errno annotation lists the error codes tied to the call, the same set as on
 * CifsSetupRequest.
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

/**
 * Module : cifs
 */
@Api("cifs-setup")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EAPILICENSE",
    "ECIFS_AD_CLOCK_SKEW",
    "ECIFS_AD_RESET_REQUIRED",
    "ECIFS_BIND_FAILED",
    "ECIFS_DC_CONNECT_FAILED",
    "ECIFS_DNS_REQUIRED",
    "ECIFS_KRB_CONFLICT",
    "ECIFS_LIST_UNAVAILABLE",
    "ECIFS_LOGIN_FAILED",
    "ECIFS_PASSWD_AND_GROUP_REQUIRED",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "ESVCDISABLED",
    "ESVCNOTAVAIL"})
public class CifsSetupResponse implements APIResponse<CifsSetupRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupResponse)) return false;
        // With no fields to compare, any two CifsSetupResponse objects are equal; a null or
        // other-type argument fails the instanceof check.
        return true;
    }

    // Returns the constant hash of an empty HashCodeBuilder, so all instances hash alike, matching
    // equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
