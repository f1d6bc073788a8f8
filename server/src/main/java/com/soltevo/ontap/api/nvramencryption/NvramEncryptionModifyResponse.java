/*
 * Stands for the result of nvram-encryption-modify and carries no fields. It links back to
 * NvramEncryptionModifyRequest through its type argument and repeats the request's call name,
 * family and error codes.
 */
package com.soltevo.ontap.api.nvramencryption;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvram-encryption-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NvramEncryptionModifyResponse
        implements APIResponse<NvramEncryptionModifyRequest>, Serializable
{

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvramEncryptionModifyResponse)) {
            return false;
        }
        // With no fields to compare, any two instances are equal, which matches hashCode returning
        // one value for all of them.
        return true;
    }


    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its seed, so every instance hashes to
        // 17.
        return new HashCodeBuilder().toHashCode();
    }
}
