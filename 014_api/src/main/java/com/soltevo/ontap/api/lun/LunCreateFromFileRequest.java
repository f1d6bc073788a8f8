/*
 * Holds the inputs of the lun-create-from-file call as a serializable bean whose type parameter
 * ties it to LunCreateFromFileResponse. Each of the six properties has three members: a void
 * setter whose annotations give the element name and type, plus whether it is optional or limited
 * to a family; a getter; and a with method. The with method sets the same field and returns this,
 * so calls can be chained. No method checks or changes a value, and the calls can come in any
 * order. equals and hashCode cover all six fields in the same order, so requests built from the
 * same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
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
public class LunCreateFromFileRequest implements APIRequest<LunCreateFromFileResponse>, Serializable
{
    // Fixed at 1L, so Java serialization accepts a stream written by a build with the same value
    // even if fields were later added; fields absent from the stream are left null.
    private static final long serialVersionUID = 1L;

    // The element this maps to is named class, which is a reserved word in Java, so the Java
    // property carries a different name; the setter's @Input gives the element name.
    private String zapiClass;
    // fileName and path are the two inputs whose setters carry no @Optional; the other four may be
    // left null.
    private String fileName;
    private String ostype;
    private String path;
    private String qosPolicyGroup;
    // A Boolean wrapper rather than a primitive, so an unset value stays null and is distinct from
    // an explicit false.
    private Boolean spaceReservationEnabled;

    /**
     *
     *      The class of Logical Unit
     *
     */
    @Input("class")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setZapiClass( final String zapiClass )
    {
        this.zapiClass = zapiClass;
    }

    public String getZapiClass() {return zapiClass;}

    // Sets the same field as setZapiClass but returns this; for example, new
    // LunCreateFromFileRequest().withPath(p).withFileName(f) fills both non-optional inputs in one
    // expression.
    public LunCreateFromFileRequest withZapiClass(final String zapiClass)
    {
        this.zapiClass = zapiClass;
        return this;
    }

    /**
     *<p>
     *      Source file in the Data ONTAP file system
     *</p>
     *
     */
    @Input("file-name")
    @Type("string")
    public void setFileName( final String fileName )
    {
        this.fileName = fileName;
    }

    public String getFileName() {return fileName;}

    public LunCreateFromFileRequest withFileName(final String fileName)
    {
        this.fileName = fileName;
        return this;
    }

    /**
     *
     *      Type of operating system that will access the 'path'.
     *
     */
    @Input("ostype")
    @Type("lun-os-type")
    @Optional
    public void setOstype( final String ostype )
    {
        // Stored as given; nothing here checks the value against the lun-os-type named in the
        // annotation.
        this.ostype = ostype;
    }

    public String getOstype() {return ostype;}

    public LunCreateFromFileRequest withOstype(final String ostype)
    {
        this.ostype = ostype;
        return this;
    }

    /**
     *<p>
     *      The qualified path name of the file.<br>
     *</p>
     *<p>
     *      Ex. <code>/vol/volX/dir/fileName</code><br>
     *</p>
     *
     */
    @Input("path")
    @Type("string")
    public void setPath( final String path )
    {
        this.path = path;
    }

    public String getPath() {return path;}

    public LunCreateFromFileRequest withPath(final String path)
    {
        this.path = path;
        return this;
    }

    /**
     *
     *      Identifies the associated QOS Policy Group<br>
     *
     */
    @Input("qos-policy-group")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setQosPolicyGroup( final String qosPolicyGroup )
    {
        this.qosPolicyGroup = qosPolicyGroup;
    }

    public String getQosPolicyGroup() {return qosPolicyGroup;}

    public LunCreateFromFileRequest withQosPolicyGroup(final String qosPolicyGroup)
    {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    /**
     *<p>
     *      The value "true" means space reservations are enabled on this LUN.<br>
     *</p>
     *
     */
    @Input("space-reservation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceReservationEnabled( final Boolean spaceReservationEnabled )
    {
        this.spaceReservationEnabled = spaceReservationEnabled;
    }

    // Returns the wrapper, so null means the input was never set, and unboxing that null into a
    // primitive boolean throws NullPointerException.
    public Boolean isSpaceReservationEnabled() {return spaceReservationEnabled;}

    public LunCreateFromFileRequest withSpaceReservationEnabled(final Boolean spaceReservationEnabled)
    {
        this.spaceReservationEnabled = spaceReservationEnabled;
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
		{
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate check;
        // instances of subclasses pass this test too.
        if ( ! (obj instanceof LunCreateFromFileRequest) )
		{
            return false;
        }
        final LunCreateFromFileRequest that = ( (LunCreateFromFileRequest) obj );

        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
        // with every field unset equals any other unset request.
        return new EqualsBuilder().append( this.zapiClass, that.zapiClass )
            .append( this.fileName, that.fileName )
            .append( this.ostype, that.ostype )
            .append( this.path, that.path )
            .append( this.qosPolicyGroup, that.qosPolicyGroup )
            .append( this.spaceReservationEnabled, that.spaceReservationEnabled )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // HashCodeBuilder starts at 17 and, for each value, multiplies by 37 and adds that value's
        // hash, using 0 for null, with int arithmetic wrapping on overflow. It appends the same
        // fields as equals, so equal requests get equal hashes.
        return new HashCodeBuilder().append( zapiClass ).append( fileName ).append( ostype ).append( path ).append( qosPolicyGroup )
            .append( spaceReservationEnabled ).toHashCode();
    }
}
