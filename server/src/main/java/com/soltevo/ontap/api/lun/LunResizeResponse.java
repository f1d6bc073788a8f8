package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reports the size the server actually applied, which can differ from the size requested.
 */
@Api("lun-resize")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFLI_LUN_BOUND_TO_FLI_ERROR", "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EONTAPI_NOSPC",
        "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_MUST_SPECIFY_F_FLAG",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESIZE_TOO_LARGE", "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_SIZE_UNCHANGED",
        "EVDISK_ERROR_VOLUME_TRANSITIONING", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY", "E_SAN_NOT_READY" })
public class LunResizeResponse implements APIResponse<LunResizeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Compare this against the requested size rather than assuming they match. For example, a
    // request for 1000 bytes on 512-byte blocks would be truncated to 512.
    private Long actualSize;

    /**
     * <pre>The actualized size of the resized lun. This may not
     * be the requested size, as the Data ONTAP system truncates
     * the resize request to align with vdisk block boundaries.</pre>
     */
    @Output("actual-size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setActualSize(Long actualSize) {

        // Stored as given, with no range check.
        this.actualSize = actualSize;
    }

    /**
     * <pre>The actualized size of the resized lun. This may not
     * be the requested size, as the Data ONTAP system truncates
     * the resize request to align with vdisk block boundaries.</pre>
     */
    public Long getActualSize() {

        return actualSize;
    }

    /**
     * <pre>The actualized size of the resized lun. This may not
     * be the requested size, as the Data ONTAP system truncates
     * the resize request to align with vdisk block boundaries.</pre>
     */
    public LunResizeResponse withActualSize(Long actualSize) {

        this.actualSize = actualSize;
        return this;
    }

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunResizeResponse)) {
            return false;
        }

        LunResizeResponse that = (LunResizeResponse) obj;
        // Equality depends only on the reported size.
        return new EqualsBuilder().append(this.actualSize, that.actualSize).isEquals();
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        // Hashes the same field used in equals.
        return new HashCodeBuilder().append(this.actualSize).toHashCode();
    }

}
