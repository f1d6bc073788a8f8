/*
 * Carries the single output of lun-create-from-snapshot, the size of the new LUN, as a
 * serializable bean tied to LunCreateFromSnapshotRequest by its type parameter. The setter's
 * annotations name the actual-size element and its range; getActualSize reads the value, and
 * withActualSize sets it and returns this for chaining. equals and hashCode rely on that single
 * field only.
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
 *      Create a LUN from a snapshot file.
 *
 *
 */
@Api("lun-create-from-snapshot")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFTYPE", "EINVALIDINPUTERROR", "EISDIR", "ENAMETOOLONG", "EOFFLINE", "EONTAPI_EEXIST", "EONTAPI_EINVAL",
         "EONTAPI_ENOENT", "EONTAPI_ENOSPC", "EVDISK_ERROR_FILE_IS_SPC_RESERVED", "EVDISK_ERROR_INVALID_SNAPSHOT_PATH",
         "EVDISK_ERROR_NOT_IN_SAME_VOLUME", "EVDISK_ERROR_NOT_QTREE_ROOT", "EVDISK_ERROR_NO_SUCH_DIRECTORY",
         "EVDISK_ERROR_NO_SUCH_VOLUME", "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL",
         "EVDISK_ERROR_SOURCE_IS_VDISK", "EVDISK_ERROR_VOLUME_SPARSE", "EVOLUMEBUSY" })
public class LunCreateFromSnapshotResponse implements APIResponse< LunCreateFromSnapshotRequest >, Serializable
{
    private static final long serialVersionUID = 1L;

    // A nullable Long; the annotated upper bound 2^63-1 is exactly Long.MAX_VALUE, so any value in
    // range fits without loss.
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

    public LunCreateFromSnapshotResponse withActualSize(final Long actualSize)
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

        if ( ! (obj instanceof LunCreateFromSnapshotResponse) )
		{
            return false;
        }
        final LunCreateFromSnapshotResponse that = ( (LunCreateFromSnapshotResponse) obj );

        // Equal when both sizes are null or both are equal numbers; Long.equals compares values
        // rather than identity, so 1000L boxed twice still matches.
        return new EqualsBuilder().append( this.actualSize, that.actualSize )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Computes 17*37 plus the value's hash; for 1024L that is 629 + 1024 = 1653, and for null
        // it is 629.
        return new HashCodeBuilder().append( actualSize ).toHashCode();
    }
}
