/*
 * Holds no values for vfiler-collect-command-logs and pairs with its request type through the
 * generic parameter; all instances are interchangeable for equals and hashCode.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-collect-command-logs")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTCOMPLETED"
})
public class VfilerCollectCommandLogsResponse implements APIResponse<VfilerCollectCommandLogsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Only the runtime type matters here, since there is no state; a null argument yields
        // false.
        return (obj instanceof VfilerCollectCommandLogsResponse);
    }

    @Override 
    public int hashCode() {
        // Returns 17 for every instance, so equal objects share one hash.
        return new HashCodeBuilder().toHashCode();
    }
}
