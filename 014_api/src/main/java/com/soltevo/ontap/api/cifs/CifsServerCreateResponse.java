/*
 * The result of cifs-server-create has no fields, so equals accepts any instance of this class.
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
 * Creates a CIFS-NAS server.
 */
@Api("cifs-server-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsServerCreateResponse implements APIResponse<CifsServerCreateRequest>,Serializable {
    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        return (obj instanceof CifsServerCreateResponse);
    }

    // With no fields appended, HashCodeBuilder yields its initial value of 17, so all instances
    // share one hash, consistent with equals.
    @Override public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
