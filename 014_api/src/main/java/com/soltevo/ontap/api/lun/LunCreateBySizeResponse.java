/*
 * Holds the one output of a lun-create-by-size call, actual-size, as a nullable Long tagged with
 * the same 0 to 2^63-1 range as the request's size input. It carries the request's API name,
 * families, status and error-code list, and pairs with LunCreateBySizeRequest through the
 * APIResponse type parameter. equals and hashCode depend only on actualSize.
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

@Api("lun-create-by-size")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value={ "EFTYPE", "EINVALIDINPUTERROR", "EISDIR", "ENAMETOOLONG", "EOFFLINE", "EONTAPI_EEXIST", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOSPC", "EVDISK_ERROR_FILE_IS_SPC_RESERVED", "EVDISK_ERROR_INVALID_SNAPSHOT_PATH", "EVDISK_ERROR_NOT_IN_SAME_VOLUME", "EVDISK_ERROR_NOT_QTREE_ROOT", "EVDISK_ERROR_NO_SUCH_DIRECTORY", "EVDISK_ERROR_NO_SUCH_VOLUME", "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_VDISK_EXISTS", "EVDISK_ERROR_VOLUME_SPARSE", "EVOLUMEBUSY" })

public class LunCreateBySizeResponse implements APIResponse<LunCreateBySizeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, so a caller reading a number must check for null before unboxing to long.
    private Long actualSize;

    public LunCreateBySizeResponse() {
    }

    @Output("actual-size")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setActualSize(Long actualSize) {
        this.actualSize = actualSize;
    }
    public Long getActualSize() {
        return actualSize;
    }

    public LunCreateBySizeResponse withActualSize(Long actualSize) {
        this.actualSize = actualSize;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof LunCreateBySizeResponse)) { return false; }

        LunCreateBySizeResponse rhs = (LunCreateBySizeResponse)obj;
        // Two responses are equal when both sizes are null or both hold equal values; Long.equals
        // compares the value, so two separate Long objects holding 1024 match.
        return new EqualsBuilder()
            .append(this.actualSize, rhs.actualSize)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // One append: the hash is 17*37 plus the Long's hashCode, or 629 for null.
        return new HashCodeBuilder()
            .append(this.actualSize)
            .toHashCode();
    }
}
