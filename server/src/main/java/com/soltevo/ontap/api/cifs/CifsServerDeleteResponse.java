/*
 * The result of cifs-server-delete has no fields, so any instance equals any other.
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
 * Deletes a CIFS server.
 */
@Api("cifs-server-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsServerDeleteResponse implements APIResponse<CifsServerDeleteRequest>,Serializable {
    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        return (obj instanceof CifsServerDeleteResponse);
    }

    // Nothing is appended, so HashCodeBuilder returns its initial value of 17 for every instance,
    // matching equals.
    @Override public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
