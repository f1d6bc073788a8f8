/*
 * Stands for the reply to external-cache-modify, which carries no fields. Its generic type links
 * it back to ExternalCacheModifyRequest, and its annotations repeat the request's call name,
 * family, status and error codes.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("external-cache-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExternalCacheModifyResponse implements APIResponse<ExternalCacheModifyRequest> ,Serializable{
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExternalCacheModifyResponse)) {
            return false;
        }
        // With no fields to compare, any two instances are equal, including an instance of a
        // subclass.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value of 17, so every instance hashes
        // alike, in line with equals.
        return (new HashCodeBuilder()).toHashCode();
    }
}
