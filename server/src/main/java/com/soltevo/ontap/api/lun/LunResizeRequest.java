package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Changes a LUN's size. The force flag decides whether clone splits that conflict with the new
 * size may be stopped; EVDISK_ERROR_MUST_SPECIFY_F_FLAG is among the listed errors.
 */
@Api("lun-resize")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFLI_LUN_BOUND_TO_FLI_ERROR", "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EONTAPI_NOSPC",
        "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_MUST_SPECIFY_F_FLAG",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESIZE_TOO_LARGE", "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_SIZE_UNCHANGED",
        "EVDISK_ERROR_VOLUME_TRANSITIONING", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY", "E_SAN_NOT_READY" })
public class LunResizeRequest implements APIRequest<LunResizeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Marked @Optional, so null means the flag is left out of the call entirely, which is distinct
    // from an explicit false.
    private Boolean force;
    private String path;
    private Long size;

    /**
     * <pre>If the -f flag is specified on the command line and the
     * resized LUN is smaller than the smallest successful
     * snapshot LUN clone split estimate, or the resized LUN
     * size will make the LUN too large to do snapshot cloning
     * for this LUN, then any relevant clone splits are stopped
     * by the Data ONTAP system, if possible.
     *
     * The lun-resize ZAPI does not clear the error
     * EVDISK_ERROR_RESIZE_TOO_LARGE, in that the event of this
     * error is logged but not returned to the invoking client using Data ONTAP APIs.
     * The ZAPI will return EVDISK_ERROR_SIZE_TOO_LARGE
     * only if the resize operation fails for all other reasons.</pre>
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {

        // Stores a Boolean object, which may be null.
        this.force = force;
    }

    /**
     * <pre>If the -f flag is specified on the command line and the
     * resized LUN is smaller than the smallest successful
     * snapshot LUN clone split estimate, or the resized LUN
     * size will make the LUN too large to do snapshot cloning
     * for this LUN, then any relevant clone splits are stopped
     * by the Data ONTAP system, if possible.
     *
     * The lun-resize ZAPI does not clear the error
     * EVDISK_ERROR_RESIZE_TOO_LARGE, in that the event of this
     * error is logged but not returned to the invoking client using Data ONTAP APIs.
     * The ZAPI will return EVDISK_ERROR_SIZE_TOO_LARGE
     * only if the resize operation fails for all other reasons.</pre>
     */
    public Boolean isForce() {

        // Named isForce but returns a Boolean object, which may be null, so unboxing it directly
        // can throw NullPointerException.
        return force;
    }

    /**
     * <pre>If the -f flag is specified on the command line and the
     * resized LUN is smaller than the smallest successful
     * snapshot LUN clone split estimate, or the resized LUN
     * size will make the LUN too large to do snapshot cloning
     * for this LUN, then any relevant clone splits are stopped
     * by the Data ONTAP system, if possible.
     *
     * The lun-resize ZAPI does not clear the error
     * EVDISK_ERROR_RESIZE_TOO_LARGE, in that the event of this
     * error is logged but not returned to the invoking client using Data ONTAP APIs.
     * The ZAPI will return EVDISK_ERROR_SIZE_TOO_LARGE
     * only if the resize operation fails for all other reasons.</pre>
     */
    public LunResizeRequest withForce(Boolean force) {

        this.force = force;
        return this;
    }

    /**
     * <pre>The full pathname of the LUN to be resized.</pre>
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {

        // Stored as given; no check that this is a full pathname.
        this.path = path;
    }

    /**
     * <pre>The full pathname of the LUN to be resized.</pre>
     */
    public String getPath() {

        return path;
    }

    /**
     * <pre>The full pathname of the LUN to be resized.</pre>
     */
    public LunResizeRequest withPath(String path) {

        this.path = path;
        return this;
    }

    /**
     * <pre>The new size in bytes for the LUN.</pre>
     */
    @Input("size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setSize(Long size) {

        // The requested size is not validated here. The server may round it to block boundaries
        // and report the result as actual-size in the response.
        this.size = size;
    }

    /**
     * <pre>The new size in bytes for the LUN.</pre>
     */
    public Long getSize() {

        return size;
    }

    /**
     * <pre>The new size in bytes for the LUN.</pre>
     */
    public LunResizeRequest withSize(Long size) {

        this.size = size;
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
        if (!(obj instanceof LunResizeRequest)) {
            return false;
        }

        LunResizeRequest that = (LunResizeRequest) obj;
        // A null force and an explicit false count as different, so they give unequal requests.
        return new EqualsBuilder().append(this.force, that.force).append(this.path, that.path)
                .append(this.size, that.size).isEquals();
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        // Fields are appended in the same order as in equals.
        return new HashCodeBuilder().append(this.force).append(this.path).append(this.size).toHashCode();
    }

}
