package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>----- Request -----</p>
 * <p>Request parameters: </p>
 * <p>Example request:
 * <pre>{@code
 * LunMoveResumeRequest request = new LunMoveResumeRequest()
 *     .withJobUuid(jobUuid)
 *     .withLunIndex(lunIndex);
 * 
 * LunMoveResumeResponse response = (LunMoveResumeResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: None</p>
 * 
 */
@Api("lun-move-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EOBJECTNOTFOUND",
    "EOD_INVALID_ECV",
    "EVSERVERNOTFOUND"
})
public class LunMoveResumeResponse implements APIResponse<LunMoveResumeRequest>, Serializable {

    // Serialization form version for this field-less response.
    private static final long serialVersionUID = 1L;

    // No fields to compare, so every instance equals every other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof LunMoveResumeResponse))
            return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Constant hash for every instance, matching the all-equal equals.
        return new HashCodeBuilder().toHashCode();
    }
    
}
