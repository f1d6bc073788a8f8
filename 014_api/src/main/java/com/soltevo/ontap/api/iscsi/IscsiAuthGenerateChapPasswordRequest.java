/*
 * Request object for the iscsi-auth-generate-chap-password call, which takes no inputs; its
 * annotations name the call, its families, status and error code, and the APIRequest type
 * parameter ties it to IscsiAuthGenerateChapPasswordResponse.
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
 * Generate a Chap Password to be used with iSCSI Authentication.
 *    
 * * Example:
 *   No Input
 */
@Api("iscsi-auth-generate-chap-password")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EISCSISECPROCESSINGERROR")
public class IscsiAuthGenerateChapPasswordRequest implements APIRequest<IscsiAuthGenerateChapPasswordResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        // With no fields to compare, any instance of this class equals any other, and null fails
        // the instanceof test.
        return (obj instanceof IscsiAuthGenerateChapPasswordRequest);
    }
    
    @Override
    public int hashCode() {
        // The builder's fixed starting value is returned, so every instance hashes alike, matching
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
