/*
 * Empty reply to vscan-resolve-hostnames, linked by its generic type to
 * VscanResolveHostnamesRequest; it has no output fields, so any instance stands for a call that
 * returned.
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
 * Response for API Vscan - Resolve Hostnames.
 *
 */
@Api("vscan-resolve-hostnames")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanResolveHostnamesResponse implements APIResponse<VscanResolveHostnamesRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public VscanResolveHostnamesResponse() {
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanResolveHostnamesResponse)) {
            return false;
        }

        // With no state to compare, every instance of this type is equal to every other.
        return true;
    }

    public int hashCode() {
        // Nothing is appended, so the builder's fixed starting value is the hash of every
        // instance.
        return new HashCodeBuilder().toHashCode();
    }

}
