/*
 * Holds the two string parameters of a lun-move call, the current path and the new path, both
 * declared without @Optional. Each has an annotated setter that names its input element, a getter,
 * and a chaining with-method that returns this. equals and hashCode compare and hash both paths in
 * the same order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Class for {@code <lun-move>} API parameters.
 */
@Api("lun-move")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EISDIR", "EOFFLINE", "EONTAPI_EEXIST", "EONTAPI_EROFS",
        "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NOT_IN_SAME_VOLUME", "EVDISK_ERROR_NOT_QTREE_ROOT",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_EXISTS",
        "EVOLUMEBUSY" })
public class LunMoveRequest implements APIRequest<LunMoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Destination path for the move, sent as the new-path element; it is kept apart from path, so
    // source and destination can be set in either order before the request is used.
    private String newPath;
    private String path;

    @Input("new-path")
    @Type("string")
    public void setNewPath(String newPath) {
        this.newPath = newPath;
    }

    public String getNewPath() {
        return this.newPath;
    }

    public LunMoveRequest withNewPath(String newPath) {
        this.newPath = newPath;
        return this;
    }

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunMoveRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunMoveRequest)) {
            return false;
        }

        LunMoveRequest that = (LunMoveRequest) obj;

        // Both paths must match for equality, so a move from a to b is not equal to a move from b
        // to a, even though the same two strings appear in both.
        return new EqualsBuilder()
                .append(this.newPath, that.newPath)
                .append(this.path, that.path)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.newPath)
                .append(this.path)
                .toHashCode();
    }
}
