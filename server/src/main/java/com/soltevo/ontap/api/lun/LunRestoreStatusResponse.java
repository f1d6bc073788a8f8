/*
 * Response bean for lun-restore-status, tied through APIResponse to LunRestoreStatusRequest and
 * carrying one boolean output, is-running. Equality and hashing depend only on that flag.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Queries the status of a LUN restore operation.
 */
@Api("lun-restore-status")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class LunRestoreStatusResponse implements APIResponse<LunRestoreStatusRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Has three states: true, false, or null when the response never set the flag.
    private Boolean running;

    @Output("is-running")
    @Type("boolean")
    public void setRunning(Boolean running) {
        this.running = running;
    }

    // Returns the boxed value; a null result unboxed inside a condition throws
    // NullPointerException.
    public Boolean isRunning() {
        return this.running;
    }

    public LunRestoreStatusResponse withRunning(Boolean running) {
        this.running = running;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunRestoreStatusResponse)) return false;
        LunRestoreStatusResponse that = (LunRestoreStatusResponse) obj;
        // Two responses that both lack the flag are equal, and so are two that hold the same true
        // or false.
        return new EqualsBuilder()
            .append(this.running, that.running)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the result is 629 plus that,
        // 1860 or 1866; a null flag gives 629.
        return new HashCodeBuilder()
            .append(running)
            .toHashCode();
    }

}
