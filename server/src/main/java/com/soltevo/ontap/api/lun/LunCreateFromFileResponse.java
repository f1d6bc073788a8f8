/*
 * Holds the single output of the lun-create-from-file call, the actual-size value, as a
 * serializable bean paired with LunCreateFromFileRequest through APIResponse. The annotated setter
 * fills it, callers read it back with the getter, and equality and hashing rest on that one field.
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
 * The Errno list matches the one on LunCreateFromFileRequest, because both classes describe the
 * same call.
 */
@Api("lun-create-from-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFTYPE","EINVALIDINPUTERROR","EISDIR","ENAMETOOLONG","EOFFLINE","EONTAPI_EEXIST","EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_ENOSPC","EOP_DISALLOWED_VSERVER_ROOT","EVDISK_ERROR_FILE_IS_SPC_RESERVED","EVDISK_ERROR_INVALID_SNAPSHOT_PATH","EVDISK_ERROR_NOT_IN_SAME_VOLUME","EVDISK_ERROR_NOT_QTREE_ROOT","EVDISK_ERROR_NO_SUCH_DIRECTORY","EVDISK_ERROR_NO_SUCH_VOLUME","EVDISK_ERROR_SIZE_TOO_LARGE","EVDISK_ERROR_SIZE_TOO_SMALL","EVDISK_ERROR_SOURCE_IS_VDISK","EVDISK_ERROR_SOURCE_IS_VMALIGNED","EVDISK_ERROR_TOO_MANY_LUNS","EVDISK_ERROR_UNSUPPORTED_INPUT","EVDISK_ERROR_VDISK_EXISTS","EVDISK_ERROR_VOLUME_SPARSE","EVOLUMEBUSY","E_QOS_LUN_CREATE_MODIFY","E_QOS_LUN_PG_REMOVE","E_QOS_NO_SUCH_PG","E_QOS_OBJECT_OVERLAP_ERROR","E_QOS_TOO_MANY_USER_WIDS","E_QOS_VSERVERIZATION_VIOLATION"})
public class LunCreateFromFileResponse implements APIResponse<LunCreateFromFileRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // This is null until a setter stores a value, so readers must handle a missing size before
    // unboxing.
    private Long actualSize;

    // The declared range of 0 to 2^63-1 is exactly the non-negative span of a Java long, since
    // 2^63-1 is Long.MAX_VALUE, so any in-range value fits this field. The setter itself does not
    // reject negative numbers.
    @Output("actual-size")
    @Type("integer")
    @Range(min="0",max="2^63-1")
    public void setActualSize(Long actualSize) {
        this.actualSize = actualSize;
    }
    public Long getActualSize() {
        return this.actualSize;
    }
    public LunCreateFromFileResponse withActualSize(Long actualSize) {
        this.actualSize = actualSize;
        return this;
    }

    // Two responses are equal when both sizes are null or both hold the same number, e.g. 1048576
    // and 1048576; null against 0 is unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunCreateFromFileResponse)){
            return false;
        }
        LunCreateFromFileResponse rhs = ((LunCreateFromFileResponse) obj);
        return new EqualsBuilder()
                .append(actualSize, rhs.actualSize)
                .isEquals();
    }

    // Built from actualSize alone to stay consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(actualSize)
                .toHashCode();
    }

}
