/*
 * Response bean for lun-resize, tied through APIResponse to LunResizeRequest, with one output,
 * actual-size, held as a Long. This value is kept apart from the size field of the request, and
 * nothing here copies one into the other. equals and hashCode depend only on this field, so two
 * responses reporting the same size are equal.
 */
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
 * Used to change the size of a LUN. The size
 * of the LUN identified by the given "path" is changed
 * to the specified "size".
 */
@Api("lun-resize")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EONTAPI_NOSPC", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_MUST_SPECIFY_F_FLAG", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESIZE_TOO_LARGE", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_SIZE_UNCHANGED", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY" })
public class LunResizeResponse implements APIResponse<LunResizeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, so callers must check it before unboxing to a long.
    private Long actualSize;

    // The range of 0 to 2^63-1 is metadata only; setActualSize stores any Long without checking
    // it.
    @Output("actual-size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setActualSize(Long actualSize) {
        this.actualSize = actualSize;
    }

    public Long getActualSize() {
        return this.actualSize;
    }

    // Chained form of setActualSize that returns this same object.
    public LunResizeResponse withActualSize(Long actualSize) {
        this.actualSize = actualSize;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunResizeResponse)) return false;
        LunResizeResponse that = (LunResizeResponse) obj;
        return new EqualsBuilder()
            .append(this.actualSize, that.actualSize)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // For an actualSize of 1024 the result is 17 times 37 plus Long.hashCode(1024), that is
        // 629 plus 1024, which is 1653.
        return new HashCodeBuilder()
            .append(actualSize)
            .toHashCode();
    }

}
