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
 * LunMoveRequest request = new LunMoveRequest()
 *     .withNewPath(newPath)
 *     .withPath(path);
 * 
 * LunMoveResponse response = (LunMoveResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: None</p>
 * 
 */
@Api("lun-move")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EISDIR",
    "EOFFLINE",
    "EONTAPI_EEXIST",
    "EONTAPI_EROFS",
    "EVDISK_ERROR_LUN_IN_SYNC_DR_CG",
    "EVDISK_ERROR_LUN_IS_QUIESCED",
    "EVDISK_ERROR_NOT_IN_SAME_VOLUME",
    "EVDISK_ERROR_NOT_QTREE_ROOT",
    "EVDISK_ERROR_NO_SUCH_VDISK",
    "EVDISK_ERROR_RESTORE_INACCESSIBLE",
    "EVDISK_ERROR_VDISK_EXISTS",
    "EVOLUMEBUSY",
    "E_SAN_NOT_READY"
})
public class LunMoveResponse implements APIResponse<LunMoveRequest>, Serializable {

    // Serialization form version for this field-less response.
    private static final long serialVersionUID = 1L;

    // The response carries no fields, so any two instances are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof LunMoveResponse))
            return false;
        // Reached for every LunMoveResponse, since there is no state to compare.
        return true;
    }
    
    @Override
    public int hashCode() {
        // An empty builder yields the same constant hash for every instance, keeping it consistent
        // with equals.
        return new HashCodeBuilder().toHashCode();
    }
    
}
