/*
 * Holds the single output of the lun-create-from-file call, the size of the created LUN, as a
 * serializable bean paired with LunCreateFromFileRequest by its type parameter. The annotated
 * setter names the actual-size element and its allowed range, the getter reads the value back, and
 * withActualSize sets it and returns this for chaining. equals and hashCode depend only on that
 * one value.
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
 *
 *      Creates a lun from a file.The 'path' input should be in a format like '/vol/vol_1/myfile.iso'.
 *
 *
 */
@Api("lun-create-from-file")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFTYPE", "EINVALIDINPUTERROR", "EISDIR", "ENAMETOOLONG", "EOFFLINE", "EONTAPI_EEXIST", "EONTAPI_EINVAL",
         "EONTAPI_ENOENT", "EONTAPI_ENOSPC", "EVDISK_ERROR_FILE_IS_SPC_RESERVED", "EVDISK_ERROR_INVALID_SNAPSHOT_PATH",
         "EVDISK_ERROR_NOT_IN_SAME_VOLUME", "EVDISK_ERROR_NOT_QTREE_ROOT", "EVDISK_ERROR_NO_SUCH_DIRECTORY",
         "EVDISK_ERROR_NO_SUCH_VOLUME", "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL",
         "EVDISK_ERROR_SOURCE_IS_VDISK", "EVDISK_ERROR_SOURCE_IS_VMALIGNED", "EVDISK_ERROR_VDISK_EXISTS",
         "EVDISK_ERROR_VOLUME_SPARSE", "EVOLUMEBUSY" })
public class LunCreateFromFileResponse implements APIResponse< LunCreateFromFileRequest >, Serializable
{
    private static final long serialVersionUID = 1L;

    // A nullable Long; the annotated range of 0 to 2^63-1 has an upper bound equal to
    // Long.MAX_VALUE, so every value in range fits, and null means the value was not set.
    private Long actualSize;

    /**
     *
     *      The actual size of the LUN that was created
     *
     */
    @Output("actual-size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setActualSize( final Long actualSize )
    {
        this.actualSize = actualSize;
    }

    public Long getActualSize() {return actualSize;}

    public LunCreateFromFileResponse withActualSize(final Long actualSize)
    {
        this.actualSize = actualSize;
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
		{
            return true;
        }

        if ( ! (obj instanceof LunCreateFromFileResponse) )
		{
            return false;
        }
        final LunCreateFromFileResponse that = ( (LunCreateFromFileResponse) obj );

        // Two responses are equal when both sizes are null or both hold the same number.
        return new EqualsBuilder().append( this.actualSize, that.actualSize )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Computes 17*37 plus the value's hash: a null size gives 629, and 5L gives 629 + 5 = 634.
        return new HashCodeBuilder().append( actualSize ).toHashCode();
    }
}
