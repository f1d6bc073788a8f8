/*
 * Empty response object for the iscsi-add call, paired with IscsiAddRequest through APIResponse
 * and bearing the same call annotations, including the unsupported status; it holds no fields, so
 * equals is true for any IscsiAddResponse and hashCode is one fixed value for every instance.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds new iSCSI logical interfaces to the specified portal group.
 */
@Api("iscsi-add")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class IscsiAddResponse implements APIResponse<IscsiAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        return (obj instanceof IscsiAddResponse);
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
