/*
 * Holds the inputs of the lun-create-from-snapshot call: the target LUN path, the path of the
 * snapshot file it is built from, and two optional settings. Its family list omits ontap-vserver,
 * which the file-based create request includes. Each property has an annotated setter, a getter,
 * and a with method that returns this, so the request can be built in one chain. equals and
 * hashCode cover all four fields in one fixed order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class LunCreateFromSnapshotRequest implements APIRequest< LunCreateFromSnapshotResponse >, Serializable
{
    private static final long serialVersionUID = 1L;

    // path and snapshotLunPath have setters without @Optional; spaceReservationEnabled and type
    // may stay null.
    private String path;
    private String snapshotLunPath;
    private Boolean spaceReservationEnabled;
    // Its setter's @Type is lun-os-type, the same type the file-based request uses for its ostype
    // property, but the element name here is type.
    private String type;

    /**
     *
     *      LUN path in which to create a new LUN with a file backing from snapshot LUN
     *
     */
    @Input("path")
    @Type("string")
    public void setPath( final String path )
    {
        this.path = path;
    }

    public String getPath() {return path;}

    public LunCreateFromSnapshotRequest withPath(final String path)
    {
        this.path = path;
        return this;
    }

    /**
     *
     *      LUN path pointing to the file in a snapshot from which a LUN will be created. It should be in the format of '/vol/volX/path'.
     *
     */
    @Input("snapshot-lun-path")
    @Type("string")
    public void setSnapshotLunPath( final String snapshotLunPath )
    {
        this.snapshotLunPath = snapshotLunPath;
    }

    public String getSnapshotLunPath() {return snapshotLunPath;}

    public LunCreateFromSnapshotRequest withSnapshotLunPath(final String snapshotLunPath)
    {
        this.snapshotLunPath = snapshotLunPath;
        return this;
    }

    /**
     *
     *      The value "true" means space reservations are enabled on this LUN.
     *
     */
    @Input("space-reservation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceReservationEnabled( final Boolean spaceReservationEnabled )
    {
        this.spaceReservationEnabled = spaceReservationEnabled;
    }

    // Returns null when the input was never set, which is distinct from an explicit false.
    public Boolean isSpaceReservationEnabled() {return spaceReservationEnabled;}

    public LunCreateFromSnapshotRequest withSpaceReservationEnabled(final Boolean spaceReservationEnabled)
    {
        this.spaceReservationEnabled = spaceReservationEnabled;
        return this;
    }

    /**
     *
     *      Type of operating system on which the LUN will be hosted.
     *
     */
    @Input("type")
    @Type("lun-os-type")
    @Optional
    public void setType( final String type )
    {
        this.type = type;
    }

    public String getType() {return type;}

    // Sets the same field as setType and returns this; for example,
    // withPath(a).withSnapshotLunPath(b) fills both non-optional paths and leaves the optional
    // inputs null.
    public LunCreateFromSnapshotRequest withType(final String type)
    {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
		{
            return true;
        }

        // null fails the instanceof test, so equals(null) is false, while an instance of a
        // subclass can still pass.
        if ( ! (obj instanceof LunCreateFromSnapshotRequest) )
		{
            return false;
        }
        final LunCreateFromSnapshotRequest that = ( (LunCreateFromSnapshotRequest) obj );

        // Each pair is compared with equals, and two nulls match; two requests with the same
        // paths, where one has type null and the other has a type set, are not equal.
        return new EqualsBuilder().append( this.path, that.path )
            .append( this.snapshotLunPath, that.snapshotLunPath )
            .append( this.spaceReservationEnabled, that.spaceReservationEnabled )
            .append( this.type, that.type )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Four appends, each computing total*37 + hash starting from 17, with int overflow
        // wrapping. The field list matches the one in equals, which keeps the equals-hashCode
        // contract.
        return new HashCodeBuilder().append( path ).append( snapshotLunPath ).append( spaceReservationEnabled ).append( type ).toHashCode();
    }
}
