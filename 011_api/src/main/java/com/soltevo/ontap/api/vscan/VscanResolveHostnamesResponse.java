/*
 * Empty response type paired with VscanResolveHostnamesRequest through APIResponse; it has no
 * fields, so its only logic is equality, where every instance equals every other and all share one
 * hash code.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resolves the hostnames in the specified pool and adds the IP addresses to the pool.
 *
 */

@Api("vscan-resolve-hostnames")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND",
        "E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanResolveHostnamesResponse implements APIResponse<VscanResolveHostnamesRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanResolveHostnamesResponse)) {
            return false;
        }
        // With no fields to compare, any instance passing the instanceof check is equal,
        // subclasses included.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the same constant hash, which matches
        // equals.
        return new HashCodeBuilder().toHashCode();
    }

}
