/*
 * Result type for the qos-settings-read-ahead-modify call. It declares no fields, so a reply
 * carries no data beyond its type.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-settings-read-ahead-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class QosSettingsReadAheadModifyResponse implements APIResponse<QosSettingsReadAheadModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no fields there is nothing to compare, so any two instances are equal; only the
    // identity and instanceof checks decide the result.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof QosSettingsReadAheadModifyResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value 17, so every instance hashes to 17,
        // consistent with all instances being equal.
        return new HashCodeBuilder().
            toHashCode();
    }
}
