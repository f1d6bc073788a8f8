/*
 * Parameterless request for the iscsi-auth-generate-chap-password call, paired through APIRequest
 * with IscsiAuthGenerateChapPasswordResponse; having no fields, all instances are interchangeable.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Generates a CHAP password for use in establishing an iSCSI connection
 * with the current iSCSI host.
 */
@Api("iscsi-auth-generate-chap-password")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EISCSISECPROCESSINGERROR"})
public class IscsiAuthGenerateChapPasswordRequest implements APIRequest<IscsiAuthGenerateChapPasswordResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        // Any instance of this class is equal since there is nothing to compare; null fails
        // instanceof.
        return obj instanceof IscsiAuthGenerateChapPasswordRequest;
    }
    @Override
    public int hashCode(){
        // Constant hash for every instance, matching the equals above.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
