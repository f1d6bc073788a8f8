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
 * LunOfflineRequest request = new LunOfflineRequest()
 *     .withPath(path);
 * 
 * LunOfflineResponse response = (LunOfflineResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: None</p>
 * 
 */
@Api("lun-offline")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EFLI_LUN_BOUND_TO_FLI_ERROR",
    "EINVALIDINPUTERROR",
    "EONTAPI_EROFS",
    "EVDISK_ERROR_LUN_IS_BUSY",
    "EVDISK_ERROR_LUN_IS_QUIESCED",
    "EVDISK_ERROR_NO_SUCH_VDISK",
    "EVDISK_ERROR_RESTORE_INACCESSIBLE",
    "EVDISK_ERROR_VDISK_NOT_ENABLED",
    "EVDISK_ERROR_VOLUME_TRANSITIONING",
    "EVOLUMEBUSY",
    "E_SAN_NOT_READY"
})
public class LunOfflineResponse implements APIResponse<LunOfflineRequest>, Serializable {

    // Serialization form version for this field-less response.
    private static final long serialVersionUID = 1L;

    // No fields, so every instance equals every other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof LunOfflineResponse))
            return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Constant hash for all instances, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
    
}
