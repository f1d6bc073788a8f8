/*
 * Empty response to the adapter modify request: with no fields to compare, all instances are equal
 * and hash alike.
 */
package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The modify the target adapter <b>personality</b> API response.
*/

@Api("ucm-adapter-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class UcmAdapterModifyResponse implements APIResponse<UcmAdapterModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null fails instanceof, so equals(null) is false; any instance of this class or a
        // subclass is equal.
        return (obj instanceof UcmAdapterModifyResponse);
    }

    @Override
    public int hashCode() {
        // An empty builder gives one constant hash for every instance, matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
